/*
 * Binds the fragment's views from source and connects their clicks. The pager, name and
 * description views are plain fields. The shop avatar, shop name and shop real-name views are both
 * fields and clickShop triggers, and the IM button only triggers clickConnect. Views with
 * listeners are also kept here so unbind can detach them. Each lookup throws if its id is absent
 * or the view has the wrong type, so the layout must contain all seven ids. unbind nulls the
 * fragment's fields and these views, and throws IllegalStateException on a second call.
 */
package com.brarino.ren.ui.advert.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tmall.ultraviewpager.UltraViewPager;

public class AdvertDetailFragment_ViewBinding implements Unbinder {
    private AdvertDetailFragment target;
    private View shopAvatarView;
    private View shopNameView;
    private View shopRealNameView;
    private View imButtonView;

    public AdvertDetailFragment_ViewBinding(final AdvertDetailFragment  target, View source) {
        this.target = target;

        View view;
        target.vpAdvertDetailPicPager = Utils.findRequiredViewAsType(source, R.id.vp_advert_detail_pic_pager, "field 'vpAdvertDetailPicPager'", UltraViewPager.class);
        target.tvAdvertDetailName = Utils.findRequiredViewAsType(source, R.id.tv_advert_detail_name, "field 'tvAdvertDetailName'", TextView.class);
        // One view object serves as both the field and the click source; castView checks that it
        // is a RadiusImageView.
        view = Utils.findRequiredView(source, R.id.iv_advert_detail_shop_avatar, "field 'ivAdvertDetailShopAvatar' and method 'clickShop'");
        target.ivAdvertDetailShopAvatar = Utils.castView(view, R.id.iv_advert_detail_shop_avatar, "field 'ivAdvertDetailShopAvatar'", RadiusImageView.class);
        this.shopAvatarView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // the shop twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShop();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_advert_detail_shop_name, "field 'tvAdvertDetailShopName' and method 'clickShop'");
        target.tvAdvertDetailShopName = Utils.castView(view, R.id.tv_advert_detail_shop_name, "field 'tvAdvertDetailShopName'", TextView.class);
        this.shopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShop();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_advert_detail_shop_real_name, "field 'tvAdvertDetailShopRealName' and method 'clickShop'");
        target.tvAdvertDetailShopRealName = Utils.castView(view, R.id.tv_advert_detail_shop_real_name, "field 'tvAdvertDetailShopRealName'", TextView.class);
        this.shopRealNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShop();
            }
        });
        target.tvAdvertDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_advert_detail_desc, "field 'tvAdvertDetailDesc'", TextView.class);
        // The IM button is only a click source; the fragment holds no field for it.
        view = Utils.findRequiredView(source, R.id.btn_advert_detail_im, "method 'clickConnect'");
        this.imButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConnect();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fragment's fields be cleared after this.target is set to null.
        AdvertDetailFragment  target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // After this point the fragment's view fields are null, so fragment code that touches
            // them after onDestroyView would throw.
            target.vpAdvertDetailPicPager = null;
            target.tvAdvertDetailName = null;
            target.ivAdvertDetailShopAvatar = null;
            target.tvAdvertDetailShopName = null;
            target.tvAdvertDetailShopRealName = null;
            target.tvAdvertDetailDesc = null;
            // Listeners are removed before the references are dropped, so these views stop calling
            // into the fragment.
            this.shopAvatarView.setOnClickListener(null);
            this.shopAvatarView = null;
            this.shopNameView.setOnClickListener(null);
            this.shopNameView = null;
            this.shopRealNameView.setOnClickListener(null);
            this.shopRealNameView = null;
            this.imButtonView.setOnClickListener(null);
            this.imButtonView = null;
        }
    }
}
