/*
 * A CardView that inflates its own content layout and shows a value and a hint in two text views,
 * which are set through chainable setters.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brarino.ren.R;

public class ActivityShareCoreView extends CardView {
    private TextView hintText;

    private TextView valueText;

    public ActivityShareCoreView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Each of the three constructors calls this right after super, so both text views exist before
     * any setter can run. Because inflate attaches the layout to this card, findViewById on the
     * card reaches the two text views.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.activity_share_core_content, this, true);
        valueText = findViewById(R.id.tv_activity_share_core_value);
        hintText = findViewById(R.id.tv_activity_share_core_hint);
    }

    public ActivityShareCoreView setHint(String hint) {
        hintText.setText(hint);
        return this;
    }

    /**
     * Returns this so calls chain, e.g. view.setValue(v).setHint(h).
     */
    public ActivityShareCoreView setValue(String value) {
        valueText.setText(value);
        return this;
    }

    public ActivityShareCoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActivityShareCoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
