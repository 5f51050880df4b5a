/*
 * Wires DiscoverFragment to its inflated layout. The constructor looks up each view by id, casts
 * it to the field's type, stores it in the fragment and installs debounced click listeners that
 * call the fragment's handlers. Five views get click handling, and the constructor keeps
 * references to them so unbind can detach the listeners. ButterKnife.bind in onCreateView creates
 * this object and returns it as the fragment's Unbinder, so unbind runs from onDestroyView. A
 * missing id makes the lookup throw IllegalStateException with the quoted field or method
 * description in its message.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.ScrollTrackView;
import com.tmall.ultraviewpager.UltraViewPager;

public class DiscoverFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind; a null value marks the bindings as already released.
     */
    private DiscoverFragment target;
    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    private View areaView;
    private View plusView;
    private View searchView;
    private View moreView;
    private View miniProgramView;

    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View rootView) {
        this.target = target;
        // Uses findRequiredView and then castView because the same view serves as both a field and
        // a click source.
        View view = Utils.findRequiredView(rootView, R.id.tv_index_home_toolbar_area,
                "field 'tvIndexHomeToolbarArea' and method 'onNavigationArea'");
        target.tvIndexHomeToolbarArea = Utils.castView(view, R.id.tv_index_home_toolbar_area, "field " +
                "'tvIndexHomeToolbarArea'", TextView.class);
        areaView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationArea();
            }
        });
        View view2 = Utils.findRequiredView(rootView, R.id.iv_index_home_toolbar_plus,
                "field 'ivIndexHomeToolbarPlus' and method 'onNavigationPlus'");
        target.ivIndexHomeToolbarPlus = Utils.castView(view2, R.id.iv_index_home_toolbar_plus, "field" +
                " 'ivIndexHomeToolbarPlus'", ImageView.class);
        plusView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationPlus();
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and the
        // cast in one step.
        target.uvpIndexHomeCarousel = Utils.findRequiredViewAsType(rootView, R.id.uvp_index_home_carousel,
                "field 'uvpIndexHomeCarousel'", UltraViewPager.class);
        target.cvDiscoverCarousel = Utils.findRequiredViewAsType(rootView, R.id.cv_discover_carousel,
                "field 'cvDiscoverCarousel'", CardView.class);
        target.rvDiscoverShortcutList = Utils.findRequiredViewAsType(rootView, R.id.rv_discover_shortcut_list,
                "field 'rvDiscoverShortcutList'", RecyclerView.class);
        target.rvDiscoverShopTypeList = Utils.findRequiredViewAsType(rootView, R.id.rv_discover_shop_type_list,
                "field 'rvDiscoverShopTypeList'", RecyclerView.class);
        target.rvDiscoverShopList = Utils.findRequiredViewAsType(rootView, R.id.rv_discover_shop_list,
                "field 'rvDiscoverShopList'", RecyclerView.class);
        target.tvDiscoverAccountStatus = Utils.findRequiredViewAsType(rootView, R.id.tv_discover_account_status,
                "field 'tvDiscoverAccountStatus'", TextView.class);
        target.rvDiscoverGoodsTypeList = Utils.findRequiredViewAsType(rootView, R.id.rv_discover_goods_type_list,
                "field 'rvDiscoverGoodsTypeList'", RecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(rootView, R.id.abl_discover_fold_layout,
                "field 'mAppBarLayout'", AppBarLayout.class);
        target.mGoodsViewPager = Utils.findRequiredViewAsType(rootView, R.id.vp_discover_content_list,
                "field 'mGoodsViewPager'", ViewPager.class);
        target.ivIndexHomeToolbarSearch = Utils.findRequiredViewAsType(rootView, R.id.iv_index_home_toolbar_search,
                "field 'ivIndexHomeToolbarSearch'", ImageView.class);
        target.tvIndexHomeToolbarSearch = Utils.findRequiredViewAsType(rootView, R.id.tv_index_home_toolbar_search,
                "field 'tvIndexHomeToolbarSearch'", TextView.class);
        View view3 = Utils.findRequiredView(rootView, R.id.cl_index_home_toolbar_search,
                "field 'clIndexHomeToolbarSearch' and method 'onNavigationSearch'");
        target.clIndexHomeToolbarSearch = Utils.castView(view3, R.id.cl_index_home_toolbar_search,
                "field 'clIndexHomeToolbarSearch'", ConstraintLayout.class);
        searchView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationSearch();
            }
        });
        target.sslDiscoverShopListBar = Utils.findRequiredViewAsType(rootView, R.id.ssl_discover_shop_list_bar,
                "field 'sslDiscoverShopListBar'", ScrollTrackView.class);
        target.tvDiscoverRecommendShopList = Utils.findRequiredViewAsType(rootView, R.id.tv_discover_recommend_shop_list,
                "field 'tvDiscoverRecommendShopList'", TextView.class);
        View view1 = Utils.findRequiredView(rootView, R.id.tv_discover_recommend_shop_list_more,
                "field 'tvDiscoverRecommendShopListMore' and method " +
                        "'clickMoreRelateShop'");
        target.tvDiscoverRecommendShopListMore = Utils.castView(view1, R.id.tv_discover_recommend_shop_list_more, "field 'tvDiscoverRecommendShopListMore'", TextView.class);
        moreView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMoreRelateShop();
            }
        });
        target.rvDiscoverRecommendShopList = Utils.findRequiredViewAsType(rootView, R.id.rv_discover_recommend_shop_list, "field 'rvDiscoverRecommendShopList'", RecyclerView.class);
        target.clDiscoverRecommendShopListLayout = Utils.findRequiredViewAsType(rootView, R.id.cl_discover_recommend_shop_list_layout, "field 'clDiscoverRecommendShopListLayout'", ConstraintLayout.class);
        // The mini program button has no field in the fragment; it is looked up only to attach its
        // click handler, reusing the view1 variable.
        view1 = Utils.findRequiredView(rootView, R.id.btn_discover_barter_mini_program
                , "method 'clickMiniProgram'");
        miniProgramView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMiniProgram();
            }
        });
    }

    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvIndexHomeToolbarArea = null;
        target.ivIndexHomeToolbarPlus = null;
        target.uvpIndexHomeCarousel = null;
        target.cvDiscoverCarousel = null;
        target.rvDiscoverShortcutList = null;
        target.rvDiscoverShopTypeList = null;
        target.rvDiscoverShopList = null;
        target.tvDiscoverAccountStatus = null;
        target.rvDiscoverGoodsTypeList = null;
        target.mAppBarLayout = null;
        target.mGoodsViewPager = null;
        target.ivIndexHomeToolbarSearch = null;
        target.tvIndexHomeToolbarSearch = null;
        target.clIndexHomeToolbarSearch = null;
        target.sslDiscoverShopListBar = null;
        target.tvDiscoverRecommendShopList = null;
        target.tvDiscoverRecommendShopListMore = null;
        target.rvDiscoverRecommendShopList = null;
        target.clDiscoverRecommendShopListLayout = null;

        // Removing the listeners drops the views' references to the anonymous classes that hold
        // the fragment.
        areaView.setOnClickListener(null);
        areaView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        miniProgramView.setOnClickListener(null);
        miniProgramView = null;
    }
}
