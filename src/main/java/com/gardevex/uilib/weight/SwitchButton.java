package com.gardevex.uilib.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's switch, the served com.suke.widget.SwitchButton under this library's name; layouts
 * and screens use either.
 */
public class SwitchButton extends com.suke.widget.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
