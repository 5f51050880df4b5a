/*
 * Card view for sharing a coupon image with a value text. Each constructor inflates the content
 * layout into the card, and initViews fills the value and image fields with findViewById. After
 * that, the chainable setImage and setValue write into those fields. The fields also carry
 * ButterKnife @BindView ids that MomentsCouponShareView_ViewBinding assigns when that binding is
 * created.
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

import butterknife.BindView;

import com.brarino.ren.R;

/**
 * Description: 分享优惠券到朋友圈的View。
 */
public class MomentsCouponShareView extends CardView {

    @BindView(R.id.tv_moment_coupon_share_value)
    TextView tvMomentCouponShareValue;
    @BindView(R.id.tv_moment_coupon_share_hint)
    TextView tvMomentCouponShareHint;
    @BindView(R.id.iv_moment_coupon_share_img)
    ImageView ivMomentCouponShareImg;

    public MomentsCouponShareView(Context context) {
        super(context);
        initViews(context);
    }

    public MomentsCouponShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MomentsCouponShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Must run before setImage or setValue, which dereference the fields it assigns; every
     * constructor calls it right after super.
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.moments_coupon_share_content, this, true);

        tvMomentCouponShareValue = view.findViewById(R.id.tv_moment_coupon_share_value);
        TextView tvMomentCouponShareHint = view.findViewById(R.id.tv_moment_coupon_share_hint);
        ivMomentCouponShareImg = view.findViewById(R.id.iv_moment_coupon_share_img);
    }

    /**
     * Returns this so it chains with setValue.
     */
    public MomentsCouponShareView setImage(Bitmap bitmap) {
        ivMomentCouponShareImg.setImageBitmap(bitmap);
        return this;
    }

    public MomentsCouponShareView setValue(String value) {
        tvMomentCouponShareValue.setText(value);
        return this;
    }

}
