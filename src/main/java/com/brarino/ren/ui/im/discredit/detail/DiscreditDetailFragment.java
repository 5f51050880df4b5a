/*
 * Renders one discredit record as an auto-scrolling image banner above a text body, and forwards
 * taps on banner images to the presenter. The presenter is attached through setPresenter before
 * the view exists. onLazyInitView then asks it to load, and the result comes back through
 * showDetail. onStart creates the presenter's disposable container and onDestroyView clears it, so
 * pending requests stop with the view.
 */
package com.brarino.ren.ui.im.discredit.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GetDiscreditDetail;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.goods.detail.GoodsDetailBannerAdapter;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.Arrays;

public class DiscreditDetailFragment extends BaseFragment implements DiscreditDetailView {

    private DiscreditDetailPresenter presenter;

    private GoodsDetailBannerAdapter imageAdapter;

    @BindView(R.id.view_pager)
    UltraViewPager mViewPager;
    @BindView(R.id.tv_discredit_detail_content)
    TextView tvDiscreditDetailContent;

    private Unbinder unbinder;

    private void initViews() {
        mViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter starts with an empty list, and showDetail fills it later.
        imageAdapter = new GoodsDetailBannerAdapter(new ArrayList<>(0));
        mViewPager.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener((view, position) -> {
            // The scale-up animation starts from a zero-size rectangle at the image's centre. For
            // example, a 400x300 view gives the point 200,150.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
            presenter.onImageClick(position, options);
        });
        // The indicator builder is configured only after initIndicator, and build() applies the
        // settings at the end.
        mViewPager.initIndicator();

        final IUltraIndicatorBuilder indicator = mViewPager.getIndicator();
        indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL);
        indicator.setFocusColor(Color.GREEN);
        indicator.setNormalColor(Color.WHITE);
        indicator.setMargin(5, 0, 5, 10);
        // Converts 3 dp to pixels for this screen, for example 6 px at a density of 2.0. The cast
        // drops any fraction.
        indicator.setRadius((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics()));
        mViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mViewPager.getIndicator().build();

        mViewPager.setInfiniteLoop(true);
        // Pages advance every 5000 ms, and the infinite loop wraps from the last image back to the
        // first.
        mViewPager.setAutoScroll(5000);
    }

    public static DiscreditDetailFragment newInstance() {
        return new DiscreditDetailFragment();
    }

    @Override
    public void setPresenter(DiscreditDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadDetail();
    }

    @Override
    public void openImagePreview(ArrayList<String> imageUrls, int position, ActivityOptionsCompat options) {
        ARouter.getInstance().build("/app/image/preview")
                .withStringArrayList("extra_image_list", imageUrls)
                .withInt("extra_image_position", position)
                .withOptionsCompat(options)
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discredit_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears the presenter's pending requests before the bound views are nulled, so
        // no result reaches a released view.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposable container if none exists. loadDetail adds to
        // that container, so it needs this call to have run first.
        presenter.onPause2();
    }

    @Override
    public void showDetail(GetDiscreditDetail.DiscreditInfo info) {
        // The image field holds comma-separated URLs, so "a.jpg,b.jpg" becomes two banner pages.
        // refresh makes the pager pick up the new list.
        imageAdapter.setImageUrls(Arrays.asList(info.getImg().split(",")));
        mViewPager.refresh();
        tvDiscreditDetailContent.setText(info.getContent());
    }
}
