// Stand-in for WheelView of the lvfq pickerview library (not served). Only a layout that nothing
// shows names it, so it is a plain view.
package com.lvfq.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }
}
