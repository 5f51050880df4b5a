/*
 * Shows one advert: its name, description, shop name, shop real name, shop logo and a looping
 * picture pager. It turns user actions into presenter calls. The presenter arrives through
 * onValue, and initData asks it to load the advert. The presenter then calls back showAdDetail and
 * showShopInfo. onStart and onDestroyView forward to the presenter's onPause2 and onResume2.
 * Share, shop and image-preview requests from the presenter become ShareKeeper shares or ARouter
 * navigation.
 */
package com.brarino.ren.ui.advert.detail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GetAdsDetail;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.goods.detail.GoodsDetailBannerAdapter;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.weight.BottomMenuDialog;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.Arrays;

public class AdvertDetailFragment extends BaseFragment implements AdvertDetailView, GoodsDetailBannerAdapter.OnImageClickListener {
    private AdvertDetailPresenter presenter;
    /**
     * Created empty in onActivityCreated; showAdDetail later replaces its URL list.
     */
    private GoodsDetailBannerAdapter adapter;
    private Unbinder unbinder;
    /**
     * These view fields are filled and cleared by AdvertDetailFragment_ViewBinding, so they are
     * null after onDestroyView unbinds.
     */
    @BindView(R.id.vp_advert_detail_pic_pager)
    UltraViewPager vpAdvertDetailPicPager;
    @BindView(R.id.tv_advert_detail_name)
    TextView tvAdvertDetailName;
    @BindView(R.id.iv_advert_detail_shop_avatar)
    RadiusImageView ivAdvertDetailShopAvatar;
    @BindView(R.id.tv_advert_detail_shop_name)
    TextView tvAdvertDetailShopName;
    @BindView(R.id.tv_advert_detail_shop_real_name)
    TextView tvAdvertDetailShopRealName;
    @BindView(R.id.tv_advert_detail_desc)
    TextView tvAdvertDetailDesc;



    public static AdvertDetailFragment newInstance() {
        return new AdvertDetailFragment();
    }

    @Override
    public void showShareDialog() {
        // The click handler below matches 2 and 3, the third arguments given to these items.
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        builder.addItem(R.drawable.ic_share_wx_recent, "分享到微信", 2, 0);
        builder.addItem(R.drawable.ic_share_wx_time_line, "分享到朋友圈", 3, 0);
        builder.setOnItemClickListener((dialog, view) -> {
            dialog.dismiss();
            // The cast assumes an Integer tag. Tag 2 calls shareToWechat and 3 calls
            // shareToMoments; any other tag only closes the dialog.
            int tag = (int) view.getTag();
            if (tag == 2) {
                presenter.shareToWechat();
            } else if (tag == 3) {
                presenter.shareToMoments();
            }
        });
        builder.create().show();
    }

    @Override
    public void showImagePreview(ArrayList<String> imageUrls, int position, ActivityOptionsCompat optionsCompat) {
        // Passes the full URL list and the start index, and uses optionsCompat as the launch
        // animation.
        ARouter.getInstance()
                .build("/app/image/preview")
                .withStringArrayList("extra_image_list", imageUrls)
                .withInt("extra_image_position", position)
                .withOptionsCompat(optionsCompat)
                .navigation();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showShopInfo(ShopInfoCompat shopInfo) {
        // Only the real-name line comes from shop info; the shop name and logo come from the
        // advert in showAdDetail.
        tvAdvertDetailShopRealName.setText(shopInfo.getAuthname());
    }

    @Override
    public void onValue(AdvertDetailPresenter value) {
        presenter = value;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAdDetail(GetAdsDetail.AdInfoBean adInfo) {
        tvAdvertDetailName.setText(adInfo.getName());
        tvAdvertDetailShopName.setText(adInfo.getSname());
        tvAdvertDetailDesc.setText(adInfo.getDesc());
        // The default shop logo shows while loading and on load failure; dontAnimate shows the
        // result without a fade.
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.shop_logo_default).error(R.drawable.shop_logo_default);
        RequestBuilder<Drawable> builder = Glide.with(this).load(adInfo.getSlogo());
        builder.apply(options);
        builder.into(ivAdvertDetailShopAvatar);

        // photo holds comma-separated URLs, so "a.jpg,b.jpg" gives two pages. refresh makes the
        // pager pick up the new list.
        adapter.setImageUrls(Arrays.asList(adInfo.getPhoto().split(",")));
        vpAdvertDetailPicPager.refresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // presenter must already be set through onValue, or this throws NullPointerException.
        presenter.loadAdDetail();
    }

    @OnClick
    void clickConnect() {
        // Reached from the IM button, which the view binding wires here.
        presenter.connectIm();
    }


    @OnClick
    void clickShop() {
        // The shop avatar, shop name and real-name views all route here.
        presenter.openShop();
    }

    @Override
    public void shareToMoments(String title, String description, String imageUrl, String webUrl) {
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);

        // Platform 2 here and 1 in shareToWechat are the only difference between the two share
        // methods.
        builder.setPlatform(2);
        builder.setShareType(100);
        builder.setTitle(title);
        builder.setDescription(description);
        builder.setImageUrl(imageUrl);
        builder.setWebUrl(webUrl);
        builder.share();
    }

    @Override
    public void openShop(String shopId) {
        ARouter.getInstance().build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void onImageClick(View view, int index) {
        // The animation grows from the tapped image's centre: a 200x100 view starts at (100, 50)
        // from zero size.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        presenter.openImagePreview(index, optionsCompat);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new GoodsDetailBannerAdapter(new ArrayList<>(0));
        // Taps on pager images come back to onImageClick with the page index.
        adapter.setOnImageClickListener(this);
        vpAdvertDetailPicPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        vpAdvertDetailPicPager.setAdapter(adapter);
        vpAdvertDetailPicPager.initIndicator();
        // 初始化indicator
        IUltraIndicatorBuilder indicator = vpAdvertDetailPicPager.getIndicator();
        indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL);
        indicator.setFocusColor(Color.GREEN);
        indicator.setNormalColor(Color.WHITE);
        indicator.setMargin(5, 0, 5, 10);
        // Converts 3 dp to pixels for this screen: at density 2.0 the radius is 6 px.
        indicator.setRadius((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3.0F, getResources().getDisplayMetrics()));
        vpAdvertDetailPicPager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        vpAdvertDetailPicPager.getIndicator().build();

        // set auto scroll
        vpAdvertDetailPicPager.setInfiniteLoop(true);
        // Pages advance every 5000 ms, and the infinite loop wraps past the last picture back to
        // the first.
        vpAdvertDetailPicPager.setAutoScroll(5000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advert_detail_fragment, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions before unbinding, so pending results stop reaching
        // views that are about to be nulled.
        presenter.onResume2();

        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // onPause2 creates the presenter's disposable container on the first start and keeps the
        // same one afterwards.
        presenter.onPause2();
    }

    @Override
    public void shareToWechat(String title, String description, String imageUrl, String webUrl) {
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);

        builder.setPlatform(1);
        builder.setShareType(100);
        builder.setTitle(title);
        builder.setDescription(description);
        builder.setImageUrl(imageUrl);
        builder.setWebUrl(webUrl);
        builder.share();
    }
}
