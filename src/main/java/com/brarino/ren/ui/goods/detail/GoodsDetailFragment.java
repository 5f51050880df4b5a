/*
 * Shows the detail screen for one goods item as the view side of a presenter pair. Clicks, the
 * scroll offset and lifecycle events go to GoodsDetailPresenter, which calls back through the
 * GoodsDetailView methods to fill views, open other screens, show dialogs and start shares.
 * ButterKnife binds the views in onCreateView, and the banner and list adapters are built in
 * onActivityCreated. showGoodsInfo and showRelateGoods write into those adapters, so they can only
 * run after that. setPresenter must come before onInit, onStart or any click, since each of them
 * uses presenter without a null check.
 */
package com.brarino.ren.ui.goods.detail;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.ListUtils2;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.NumberUtils;
import com.aldetor.common.util.SpannableUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HomeGoodsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.common.popup.WaiterPopupWindow;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.BottomMenuDialog;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailFragment extends BaseFragment implements GoodsDetailView {

    @BindView(R.id.tv_goods_detail_shop_name)
    TextView tvGoodsDetailShopName;
    @BindView(R.id.tv_goods_detail_shop_address)
    TextView tvGoodsDetailShopAddress;
    @BindView(R.id.iv_goods_detail_shop_avatar)
    RadiusImageView ivGoodsDetailShopAvatar;
    @BindView(R.id.tv_goods_detail_shop_location)
    TextView tvGoodsDetailShopLocation;
    @BindView(R.id.et_goods_detail_choose_address)
    TextView etGoodsDetailChooseAddress;
    @BindView(R.id.rl_goods_detail_address_layout)
    RelativeLayout rlGoodsDetailAddressLayout;
    @BindView(R.id.rv_goods_detail_goods_desc_list)
    RecyclerView rvGoodsDetailGoodsDescList;
    @BindView(R.id.tv_goods_detail_goods_desc)
    TextView tvGoodsDetailGoodsDesc;
    @BindView(R.id.tv_goods_detail_goods_logistics)
    TextView tvGoodsDetailGoodsLogistics;
    @BindView(R.id.tv_goods_detail_goods_stock)
    TextView tvGoodsDetailGoodsStock;
    @BindView(R.id.tv_goods_detail_goods_market_price)
    TextView tvGoodsDetailGoodsMarketPrice;
    @BindView(R.id.tv_goods_detail_score_limit)
    TextView tvGoodsDetailScoreLimit;
    @BindView(R.id.tv_goods_detail_details_goods_price)
    TextView tvGoodsDetailsGoodsPrice;
    @BindView(R.id.tv_goods_detail_details_goods_name)
    TextView tvGoodsDetailsGoodsName;
    @BindView(R.id.rv_goods_detail_relate_list)
    RecyclerView rvGoodsDetailRelateList;
    @BindView(R.id.vp_goods_detail_pic_banner)
    UltraViewPager vpGoodsDetailPicBanner;
    @BindView(R.id.sl_goods_detail_content_layout)
    NestedScrollView slGoodsDetailContentLayout;
    @BindView(R.id.iv_navigation_show_back)
    ImageView navigationShowBack;
    @BindView(R.id.iv_navigation_show_share)
    ImageView navigationShowShare;
    @BindView(R.id.iv_navigation_hide_back)
    ImageView navigationHideBack;
    @BindView(R.id.iv_navigation_hide_share)
    ImageView navigationHideShare;
    @BindView(R.id.iv_navigation_show_follow)
    ImageView navigationShowFollow;
    @BindView(R.id.iv_navigation_hide_follow)
    ImageView navigationHideFollow;
    @BindView(R.id.rl_goods_detail_navigation_show_layout)
    RelativeLayout rlGoodsDetailNavigationShowLayout;
    @BindView(R.id.rl_goods_detail_navigation_hide_layout)
    RelativeLayout rlGoodsDetailNavigationHideLayout;
    @BindView(R.id.cl_goods_detail_bottom_navigation_layout)
    ConstraintLayout clGoodsDetailBottomNavigationLayout;
    @BindView(R.id.v_goods_detail_navigation_layout)
    View vGoodsDetailNavigationLayout;
    @BindView(R.id.tv_goods_detail_notify)
    TextView tvGoodsDetailNotify;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so views of a
     * destroyed layout are not kept.
     */
    private Unbinder unbinder;
    /**
     * Set only through setPresenter; nearly every click handler and lifecycle override calls into
     * it directly.
     */
    private GoodsDetailPresenter presenter;
    /**
     * Built in onActivityCreated; bindPics replaces its image URLs whenever goods info arrives.
     */
    private GoodsDetailBannerAdapter bannerAdapter;
    private GoodsDetailDescAdapter descAdapter;
    /**
     * Built in onActivityCreated and filled by showRelateGoods; its click positions go back to the
     * presenter.
     */
    private GoodsDetailAdapter relateAdapter;
    /**
     * Created lazily by the first showLoading and then reused by later calls.
     */
    private LoadingDialog dialog;

    /**
     * Takes no arguments; the presenter has to be attached afterwards through setPresenter.
     */
    public static GoodsDetailFragment newInstance() {
        return new GoodsDetailFragment();
    }

    /**
     * Each of the two header layouts has its own follow icon, so both get the same selected state
     * and agree whichever one setTitleAlpha is showing.
     */
    private void bindFollowState(GoodsInfo info) {
        navigationShowFollow.setSelected(info.isGoodsFollowed());
        navigationHideFollow.setSelected(info.isGoodsFollowed());
    }

    /**
     * Photo and description picture fields are comma-separated strings, split into URL lists by
     * ListUtils2.splitCsv.
     */
    private void bindPics(GoodsInfo info) {
        bannerAdapter.setImageUrls(ListUtils2.splitCsv(info.getPhoto()));
        // Called after the URLs are replaced so the pager redraws its pages for the new list.
        vpGoodsDetailPicBanner.refresh();
        List<String> descriptions = ListUtils2.splitCsv(info.getDescPic());
        // With no description pictures the list is left untouched, keeping whatever visibility the
        // layout or an earlier call gave it.
        if (descriptions.size() > 0) {
            rvGoodsDetailGoodsDescList.setVisibility(View.VISIBLE);
            descAdapter.setDescriptions(descriptions);
            descAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The price is formatted by NumberUtils.formatMoney and then passed through
     * SpannableUtils.shrinkDecimalPart before display, while market price and description come
     * from the safe getters.
     */
    @SuppressLint("SetTextI18n")
    private void bindPriceInfo(GoodsInfo info) {
        tvGoodsDetailsGoodsName.setText(info.getName());
        tvGoodsDetailsGoodsPrice.setText(SpannableUtils.shrinkDecimalPart(NumberUtils.formatMoney(info.getPrice())));
        Paint paint = tvGoodsDetailGoodsMarketPrice.getPaint();
        // Strike-through is added to the flags already on this paint, so any flag set earlier on
        // it is kept.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Fixed prefixes are joined to the formatted safe market price and to the raw stock value.
        tvGoodsDetailGoodsMarketPrice.setText("\u95e8\u5e02\u4ef7\uff1a" + NumberUtils.formatMoney(info.getSafeMarketPrice()));
        tvGoodsDetailGoodsStock.setText("\u5e93\u5b58 : " + info.getStock());
        tvGoodsDetailGoodsDesc.setText(info.getSafeDesc());
    }

    /**
     * The address row is shown only when isLogisticsFree returns true; otherwise GONE removes it
     * from the layout.
     */
    private void bindLogistics(GoodsInfo info) {
        tvGoodsDetailShopLocation.setText(info.getShopLocationName());
        tvGoodsDetailGoodsLogistics.setText(info.getLogisticsTypeMsg());
        rlGoodsDetailAddressLayout.setVisibility(info.isLogisticsFree() ? View.VISIBLE : View.GONE);
    }

    /**
     * With a score condition the limit text puts getSafeLimitScore between a fixed prefix and
     * suffix; without one the view is GONE and takes no space.
     */
    @SuppressLint("SetTextI18n")
    private void bindScoreLimit(GoodsInfo info) {
        if (info.hasScoreCondition()) {
            tvGoodsDetailScoreLimit.setText("\u5c0f\u7231\u5206\u2265" + info.getSafeLimitScore() + "\u53ef\u6d88\u8d39");
            tvGoodsDetailScoreLimit.setVisibility(View.VISIBLE);
        } else {
            tvGoodsDetailScoreLimit.setVisibility(View.GONE);
        }
    }

    /**
     * Glide.with(this) ties the avatar load to this fragment's lifecycle, and the same default
     * logo serves as placeholder and error image.
     */
    private void bindShopInfo(GoodsInfo info) {
        tvGoodsDetailShopName.setText(info.getShopName());
        tvGoodsDetailShopAddress.setText(info.getShopFullLocation());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);
        RequestBuilder<Drawable> load = Glide.with(this).load(info.getShopAvatar());
        load.apply(options);
        load.into(ivGoodsDetailShopAvatar);
    }

    /**
     * Builds a share with fixed platform, share type and program type values; isProduction only
     * picks which of the two user-name values the share carries, and path is passed along with it.
     */
    @Override
    public void showShareDialog(String title, String content, String picUrl, String linkAddress, String path, boolean isProduction) {
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(104);
        builder.setUserName(isProduction ? "gh_release_placeholder" : "gh_test_placeholder");
        builder.setPath(path);
        builder.setMiniprogramType(0);
        builder.setTitle(title);
        builder.setDescription(content);
        builder.setImageUrl(picUrl);
        builder.setWebUrl(linkAddress);
        builder.share();
    }

    /**
     * Logs an analytics event with the goods id, price and shop name before binding. The bind
     * steps need the adapters from onActivityCreated, so this must not run earlier.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGoodsInfo(GoodsInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", info.getId());
        map.put("goods_classify", info.getId());
        map.put("goods_price", info.getPrice());
        map.put("shop_name", info.getShopName());
        MobclickAgent.onEventObject(hostActivity, "show_goods_detail", map);

        bindPics(info);
        bindScoreLimit(info);
        bindPriceInfo(info);
        bindLogistics(info);
        bindFollowState(info);
        bindShopInfo(info);
    }

    /**
     * The value is passed straight to setVisibility, so callers must pass View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    @Override
    public void setShopActionVisibility(int visibility) {
        clGoodsDetailBottomNavigationLayout.setVisibility(visibility);
    }

    /**
     * Clears both follow icons; onFollowSuccess is its counterpart.
     */
    @Override
    public void showUnfollowed() {
        navigationShowFollow.setSelected(false);
        navigationHideFollow.setSelected(false);
    }

    /**
     * The list goes to the adapter's setItems; unlike the description list, no
     * notifyDataSetChanged is called here.
     */
    @Override
    public void showRelateGoods(List<HomeGoodsItem> list) {
        relateAdapter.setItems(list);
    }

    /**
     * Each call shows the notice and replaces its text; nothing in this fragment hides it again.
     */
    @Override
    public void showAlert(String value) {
        tvGoodsDetailNotify.setVisibility(View.VISIBLE);
        tvGoodsDetailNotify.setText(value);
    }

    /**
     * Opens the preview route with the full image list and the start index; options carry the
     * scale-up animation built in the banner click listener.
     */
    @Override
    public void showImagePreview(ArrayList<String> images, int index, ActivityOptionsCompat options) {
        ARouter.getInstance().build("/app/image/preview")
                .withStringArrayList("extra_image_list", images)
                .withInt("extra_image_position", index)
                .withOptionsCompat(options)
                .navigation();
    }

    @Override
    public void setPresenter(GoodsDetailPresenter p) {
        presenter = p;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loading is started here, after BaseFragment's own onInit has run.
     */
    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        presenter.loadData();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is built once and reused; the isShowing check keeps repeated calls from showing
     * it twice.
     */
    @Override
    public void showLoading() {
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setCancelable(false);
            // On cancel the dialog is dismissed and the host activity is finished, leaving the
            // screen.
            builder.setOnCancelListener((dialog) -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            dialog = builder.create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Passes the goods id and the chosen address as a parcelable to the order page.
     */
    @Override
    public void openBuyPage(String goodsId, AddressItem addressInfo) {
        ARouter.getInstance().build("/goods/order")
                .withString("extra_goods_id", goodsId)
                .withParcelable("extra_address_info", addressInfo)
                .navigation();
    }

    @OnClick
    void clickChooseAddress() {
        presenter.chooseAddress();
    }

    @OnClick
    void clickGoodsOrder() {
        presenter.buyNow();
    }

    @OnClick
    void clickShopAvatar() {
        presenter.openShop();
    }

    @OnClick
    void clickShopWaiter() {
        presenter.callShop();
    }

    /**
     * Shows only the address text of the item the presenter selected.
     */
    @Override
    public void showSelectedAddress(AddressItem addressItem) {
        etGoodsDetailChooseAddress.setText(addressItem.getAddress());
    }

    /**
     * A new popup is created on each call, centred, holding the shop phone number.
     */
    @Override
    public void callShopPhone(String shopPhone) {
        WaiterPopupWindow dialog = new WaiterPopupWindow(hostActivity);
        dialog.setTelephone(shopPhone);
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.showPopupWindow();
    }

    /**
     * Uses different platform and share type values from showShareDialog, and sets no path or user
     * name, only title, text, image and link.
     */
    @Override
    public void shareWebLink(String title, String content, String picUrl, String linkAddress) {
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(2);
        builder.setShareType(100);
        builder.setTitle(title);
        builder.setDescription(content);
        builder.setImageUrl(picUrl);
        builder.setWebUrl(linkAddress);
        builder.share();
    }

    @Override
    public void openShopPage(String shopId) {
        ARouter.getInstance().build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    /**
     * Marks both follow icons selected, matching the state bindFollowState gives a followed item.
     */
    @Override
    public void onFollowSuccess() {
        navigationShowFollow.setSelected(true);
        navigationHideFollow.setSelected(true);
    }

    /**
     * Opens another detail page by the same route, used for a tapped related item.
     */
    @Override
    public void openGoodsPage(String goodsId) {
        ARouter.getInstance().build("/goods/detail")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    /**
     * Runs after onCreateView, so every bound view exists when the adapters and listeners are
     * attached here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bannerAdapter = new GoodsDetailBannerAdapter(new ArrayList<>(0));
        bannerAdapter.setOnImageClickListener((view, position) -> {
            // The scale-up starts from the centre of the tapped image with zero size; for a 1080
            // by 600 view it starts at 540, 300.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
            presenter.openImagePreview(position, compat);
        });
        vpGoodsDetailPicBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        vpGoodsDetailPicBanner.setAdapter(bannerAdapter);
        vpGoodsDetailPicBanner.initIndicator();
        IUltraIndicatorBuilder indicator = vpGoodsDetailPicBanner.getIndicator();
        indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL);
        indicator.setFocusResId(R.drawable.ic_index_home_banner_indicator_focus);
        indicator.setNormalResId(R.drawable.ic_index_home_banner_indicator_normal);
        indicator.setMargin(0, 0, 30, 30);
        // Converts 3 dp to whole pixels; at a density of 3.0 that gives 9 px.
        indicator.setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        vpGoodsDetailPicBanner.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        vpGoodsDetailPicBanner.getIndicator().build();
        // The banner loops without end and auto scroll is turned on with an interval of 5000.
        vpGoodsDetailPicBanner.setInfiniteLoop(true);
        vpGoodsDetailPicBanner.setAutoScroll(5000);

        relateAdapter = new GoodsDetailAdapter(hostActivity, new ArrayList<>(0));
        relateAdapter.setOnItemClickListener((view, position) -> presenter.clickRelateGoods(position));
        // Nested scrolling is turned off so both lists move with the outer NestedScrollView rather
        // than scrolling on their own.
        rvGoodsDetailRelateList.setNestedScrollingEnabled(false);
        rvGoodsDetailRelateList.setAdapter(relateAdapter);

        descAdapter = new GoodsDetailDescAdapter(hostActivity, new ArrayList<>(0));
        rvGoodsDetailGoodsDescList.setNestedScrollingEnabled(false);
        rvGoodsDetailGoodsDescList.setAdapter(descAdapter);
        // Only the vertical offset is passed on; the presenter turns it into header state.
        slGoodsDetailContentLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            presenter.onScrollChanged(scrollY);
        });
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The presenter is unsubscribed before views are unbound, so pending results stop arriving
     * before the views they would touch are released.
     */
    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Back from either header layout finishes the host activity.
     */
    @OnClick
    void onNavigationBack() {
        hostActivity.finish();
    }

    @OnClick
    void onNavigationFollow() {
        presenter.toggleFollow();
    }

    @OnClick
    void onNavigationShare() {
        presenter.clickBuy();
    }

    /**
     * Notifies the presenter each time the fragment starts, including when it returns from screens
     * opened here.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onViewStart();
    }

    /**
     * Sets the alpha of the header background and swaps the two header layouts at 0.5: alpha 0.3
     * shows the show layout, 0.8 shows the hide layout, and exactly 0.5 still counts as the show
     * layout.
     */
    @Override
    public void setTitleAlpha(float alpha) {
        Logger.error("showNavigationAlpha: " + alpha);
        vGoodsDetailNavigationLayout.setAlpha(alpha);

        if (alpha <= 0.5) {
            rlGoodsDetailNavigationShowLayout.setVisibility(View.VISIBLE);
            rlGoodsDetailNavigationHideLayout.setVisibility(View.GONE);
        } else {
            rlGoodsDetailNavigationShowLayout.setVisibility(View.GONE);
            rlGoodsDetailNavigationHideLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a bottom menu whose items carry the numbers 17, 34 and 51. The 34 item is added only
     * when isOpenFlowStatus is true.
     */
    @Override
    public void showBuyDialog(GoodsInfo info) {
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        builder.addItem(R.drawable.ic_share_wx_recent, "\u5206\u4eab\u6613\u8d27\u5546\u54c1", 17, 0);
        if (info.isOpenFlowStatus()) {
            builder.addItem(R.drawable.ic_share_wx_recent, "\u5206\u4eab\u5f15\u6d41\u5546\u54c1", 34, 0);
        }
        builder.addItem(R.drawable.ic_share_wx_time_line, "\u5206\u4eab\u5230\u670b\u53cb\u5708", 51, 0);
        // The click handler casts the item tag to int and matches it against the same numbers
        // given to addItem. Any other tag only dismisses the dialog.
        builder.setOnItemClickListener((dialog, item) -> {
            dialog.dismiss();
            int type = (int) item.getTag();
            switch (type) {
                case 17:
                    presenter.share(true);
                    break;
                case 34:
                    presenter.share(false);
                    break;
                case 51:
                    presenter.shareWebPage();
                    break;
            }
        });
        builder.create().show();
    }

    /**
     * Starts the address page for a result with requestCode, so the chosen address is delivered to
     * the host activity's result callback.
     */
    @Override
    public void openAddressPage(int requestCode) {
        ARouter.getInstance().build("/address/manager")
                .navigation(hostActivity, requestCode);
    }
}
