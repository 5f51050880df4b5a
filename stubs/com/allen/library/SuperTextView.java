// Stand-in for SuperTextView (com.allen.library), written from the project's callers: a cell that
// shows its centre string (a figure set in code) above the label that the layout gives it as
// android:text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView centerView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        centerView = new TextView(context);
        centerView.setGravity(Gravity.CENTER);
        centerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        centerView.setTextColor(0xFF333333);
        addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        CharSequence label = null;
        if (attrs != null) {
            int labelRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            label = labelRes != 0 ? context.getText(labelRes) : attrs.getAttributeValue(ANDROID_NS, "text");
        }
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setGravity(Gravity.CENTER);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            labelView.setTextColor(0xFF999999);
            labelView.setText(label);
            addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public SuperTextView setCenterString(String string) {
        centerView.setText(string);
        return this;
    }
}
