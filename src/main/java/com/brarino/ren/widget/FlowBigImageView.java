/*
 * A rounded CardView that holds a shop poster. It inflates flow_big_image_content and offers
 * chainable setters for the QR bitmap, the logo URL, the shop name and the address.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.image.ImageLoadUtils;

public class FlowBigImageView extends CardView {
    /**
     * These public fields are assigned in initView, which every constructor calls, so they are
     * non-null once construction finishes.
     */
    public ImageView qrCodeView;
    public ImageView shopLogoView;
    public TextView shopNameView;
    public TextView shopAddressView;

    public FlowBigImageView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The corner radius is 15dp, converted to pixels by DisplayUtils, and it is set before the
        // content is inflated.
        setRadius(DisplayUtils.dpToPx(15.0F));
        // Inflating with attach set to true makes the layout a child of this card, which is why
        // findViewById on the card finds the four views.
        LayoutInflater.from(context).inflate(R.layout.flow_big_image_content, this, true);
        qrCodeView = findViewById(R.id.iv_flow_big_image_code);
        shopNameView = findViewById(R.id.tv_flow_big_image_shop_name);
        shopLogoView = findViewById(R.id.iv_flow_big_image_shop_logo);
        shopAddressView = findViewById(R.id.tv_flow_big_image_shop_address);
    }

    public FlowBigImageView setShopAddress(String address) {
        shopAddressView.setText(address);
        return this;
    }

    public FlowBigImageView setQrCode(Bitmap bitmap) {
        qrCodeView.setImageBitmap(bitmap);
        return this;
    }

    public FlowBigImageView setShopLogo(String url) {
        // Loading the image from the URL is left to ImageLoadUtils.loadAvatar, using this view's
        // context and the logo ImageView.
        ImageLoadUtils.loadAvatar(getContext(), url, shopLogoView);
        return this;
    }

    public FlowBigImageView setShopName(String name) {
        shopNameView.setText(name);
        return this;
    }

    public FlowBigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlowBigImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
