/*
 * Connects the poster activity to its layout. The constructor stores the shop name text, promotion
 * list, QR image and scroll view in the activity's fields. It also sets debounced listeners on
 * save, share and back that call clickPosterSave, clickPosterShare and onNavigationBack. Each
 * lookup is required and throws if its id is missing from the layout. unbind nulls those fields,
 * removes the three listeners, and throws if called twice.
 */
package com.brarino.ren.ui.alliance.poster;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

/**
 * Keeps the three clicked views only so that unbind can remove their listeners.
 */
public class AlliancePosterBuildActivity_ViewBinding implements Unbinder {
    private AlliancePosterBuildActivity target;

    private View viewSave;
    private View viewShare;
    private View viewNavigationBack;

    public AlliancePosterBuildActivity_ViewBinding(AlliancePosterBuildActivity target, View source) {
        this.target = target;

        View view;
        target.tvAlliancePosterBuildShopName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_poster_build_shop_name, "field 'tvAlliancePosterBuildShopName'", TextView.class);
        target.rvAlliancePosterBuildList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_poster_build_list, "field 'rvAlliancePosterBuildList'", RecyclerView.class);
        target.ivAlliancePosterBuildQRCode = Utils.findRequiredViewAsType(source, R.id.iv_alliance_poster_build_q_r_code, "field 'ivAlliancePosterBuildQRCode'", RadiusImageView.class);
        // The scroll view bound here is the one that save and share take their snapshot from.
        target.slAlliancePosterBuildLayout = Utils.findRequiredViewAsType(source, R.id.sl_alliance_poster_build_layout, "field 'slAlliancePosterBuildLayout'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_alliance_poster_build_save, "method 'clickPosterSave'");
        viewSave = view;
        // Debouncing ignores a click that comes too soon after another, so a quick double tap does
        // not start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickPosterSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alliance_poster_build_share, "method 'clickPosterShare'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickPosterShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewNavigationBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AlliancePosterBuildActivity target = this.target;
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After these lines the activity's view fields are null, and the listeners below are
        // removed next.
        target.tvAlliancePosterBuildShopName = null;
        target.rvAlliancePosterBuildList = null;
        target.ivAlliancePosterBuildQRCode = null;
        target.slAlliancePosterBuildLayout = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewNavigationBack.setOnClickListener(null);
        viewNavigationBack = null;
    }
}
