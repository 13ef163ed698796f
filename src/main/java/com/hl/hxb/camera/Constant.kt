/*
 * Two string keys, declared as mutable vars in a companion object.
 */
package com.hl.hxb.camera

class Constant {
    companion object{
        var KEY_POSITION = "KEY_POSITION"
        var KEY_PICK_LIST = "KEY_PICK_LIST"
    }
}
