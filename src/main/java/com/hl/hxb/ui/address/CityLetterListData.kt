/*
 * Pairs an index letter with the mListCity position of its header row.
 */
package com.hl.hxb.ui.address

import java.io.Serializable

class CityLetterListData(letter: String?, index: Int? = 0) : Serializable {
    var letter: String? = null
    var index: Int? = null

    init {
        this.letter = letter
        this.index = index
    }
}
