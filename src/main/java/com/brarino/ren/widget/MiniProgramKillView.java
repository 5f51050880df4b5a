/*
 * Card view showing a QR bitmap and a value text. Every constructor inflates the content layout
 * into the card and caches the two child views. The chainable setters write into those views, so
 * callers can chain setQrImage and setValue on a newly built view.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brarino.ren.R;

/**
 * Description: 小程序秒杀活动分享View
 */
public class MiniProgramKillView extends CardView {

    private ImageView qrImageView;
    private TextView valueView;

    public MiniProgramKillView(Context context) {
        super(context);
        initViews(context);
    }

    public MiniProgramKillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MiniProgramKillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * inflate attaches the layout to this card and returns the card itself, so the lookups search
     * its children; findViewById gives null for an id the layout lacks.
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mini_program_kill_content, this, true);
        qrImageView = view.findViewById(R.id.iv_mini_program_kill_activity_qr);
        valueView = view.findViewById(R.id.tv_mini_program_kill_activity_value);
    }

    /**
     * Returns this so calls chain, e.g. view.setQrImage(bitmap).setValue(text).
     */
    public MiniProgramKillView setQrImage(Bitmap qrImage) {
        this.qrImageView.setImageBitmap(qrImage);
        return this;
    }

    public MiniProgramKillView setValue(String value) {
        this.valueView.setText(value);
        return this;
    }

}
