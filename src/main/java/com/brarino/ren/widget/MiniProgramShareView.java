/*
 * Card view whose content comes entirely from the mini-program share layout, inflated in every
 * constructor; the class adds no setters or state of its own.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brarino.ren.R;

/**
 * Description: 小程序分享View
 */
public class MiniProgramShareView extends CardView {

    /**
     * Each of the three constructors calls initViews after super, so the content exists whether
     * the view is built in code or inflated from XML.
     */
    public MiniProgramShareView(Context context) {
        super(context);
        initViews(context);
    }

    public MiniProgramShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MiniProgramShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * attachToRoot is true, so the inflated children become children of this card rather than of a
     * separate parent.
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mini_program_share_content, this, true);
        ImageView logoImageView = view.findViewById(R.id.iv_mini_program_share_logo);
        TextView shopNameTextView = view.findViewById(R.id.tv_mini_program_share_shop_name);
        TextView shopAddressTextView = view.findViewById(R.id.tv_mini_program_share_shop_address);
        ImageView couponQRImageView = view.findViewById(R.id.iv_mini_program_share_coupon_qr);
        TextView couponValueTextView = view.findViewById(R.id.tv_mini_program_share_coupon_value);
    }
}
