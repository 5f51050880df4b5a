/*
 * Runs the discover tab screen: it binds the layout, sets up a banner carousel, shortcut,
 * shop-classify, recommended-shop and goods-category lists, and sends user taps either to
 * DiscoverPresenter or straight to ARouter paths. The presenter arrives through onValue and later
 * pushes data back through the DiscoverView show* methods. Those methods feed adapters created in
 * onActivityCreated, so the adapters must exist before any show* call. The EventBus subscription
 * lasts from onActivityCreated to onDestroyView, where it is dropped before the ButterKnife
 * bindings are cleared. The selected goods category is kept in step between the tab list and the
 * ViewPager in both directions.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.aldetor.common.AppContext;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AccountStatus;
import com.brarino.ren.data.bean.DiscoverShortcut;
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.data.bean.global.BossStatus;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.data.event.IndexAreaEvent;
import com.brarino.ren.data.event.MainNavigationDoubleEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.config.AreaConstants;
import com.gardevex.platform.PlatformHolder;
import com.gardevex.platform.token.TokenProvider;
import com.gardevex.uilib.weight.ScrollTrackView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class DiscoverFragment extends BaseFragment implements DiscoverView {

    /**
     * Plain factory; it attaches no arguments Bundle.
     */
    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    /**
     * Views injected by the generated DiscoverFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind; all are set back to null when onDestroyView unbinds.
     */
    @BindView(R.id.iv_index_home_toolbar_plus)
    ImageView ivIndexHomeToolbarPlus;
    @BindView(R.id.tv_index_home_toolbar_area)
    TextView tvIndexHomeToolbarArea;
    @BindView(R.id.uvp_index_home_carousel)
    UltraViewPager uvpIndexHomeCarousel;
    @BindView(R.id.cv_discover_carousel)
    CardView cvDiscoverCarousel;
    @BindView(R.id.rv_discover_shortcut_list)
    RecyclerView rvDiscoverShortcutList;
    @BindView(R.id.rv_discover_shop_type_list)
    RecyclerView rvDiscoverShopTypeList;

    @BindView(R.id.rv_discover_shop_list)
    RecyclerView rvDiscoverShopList;
    @BindView(R.id.tv_discover_account_status)
    TextView tvDiscoverAccountStatus;
    @BindView(R.id.rv_discover_goods_type_list)
    RecyclerView rvDiscoverGoodsTypeList;

    @BindView(R.id.abl_discover_fold_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.vp_discover_content_list)
    ViewPager mGoodsViewPager;

    @BindView(R.id.iv_index_home_toolbar_search)
    ImageView ivIndexHomeToolbarSearch;
    @BindView(R.id.tv_index_home_toolbar_search)
    TextView tvIndexHomeToolbarSearch;
    @BindView(R.id.cl_index_home_toolbar_search)
    ConstraintLayout clIndexHomeToolbarSearch;

    @BindView(R.id.cl_discover_recommend_shop_list_layout)
    ConstraintLayout clDiscoverRecommendShopListLayout;
    @BindView(R.id.ssl_discover_shop_list_bar)
    ScrollTrackView sslDiscoverShopListBar;
    @BindView(R.id.tv_discover_recommend_shop_list)
    TextView tvDiscoverRecommendShopList;
    @BindView(R.id.tv_discover_recommend_shop_list_more)
    TextView tvDiscoverRecommendShopListMore;
    @BindView(R.id.rv_discover_recommend_shop_list)
    RecyclerView rvDiscoverRecommendShopList;


    /**
     * Returned by ButterKnife.bind; unbinding clears every injected view field and the bound click
     * listeners.
     */
    private Unbinder unbinder;
    /**
     * Set only through onValue; every presenter call below, including the unsubscribe in
     * onDestroyView, assumes it has already been delivered.
     */
    private DiscoverPresenter presenter;
    /**
     * Adapters are created once per view in onActivityCreated and later refilled by the show*
     * callbacks.
     */
    private BannerPagerAdapter bannerAdapter;
    private DiscoverShopClassifyAdapter shopClassifyAdapter;
    private DiscoverShortcutAdapter shortcutAdapter;
    private DiscoverSubTabAdapter subTabAdapter;
    private DiscoverShopAdapter shopAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.discover_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding because onIndexAreaEvent writes to tvIndexHomeToolbarArea,
        // which is null once unbind runs, so an event arriving later would hit a null view.
        EventBus.getDefault().unregister(this);
        // Stops the presenter's work before its view callbacks can reach fields that unbind is
        // about to clear.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * MAIN_ORDERED delivers on the main thread, queued rather than invoked inline, so views can be
     * touched here. The picked area is written to the shared AreaConstants statics, which
     * onActivityCreated reads for its starting label, so a recreated view shows the latest pick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onIndexAreaEvent(IndexAreaEvent event) {
        AreaConstants.DEFAULT_REGION_NAME = event.getArea();
        AreaConstants.DEFAULT_REGION_CODE = event.getAreaId();
        tvIndexHomeToolbarArea.setText(event.getArea());
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMainNavigationDoubleEvent(MainNavigationDoubleEvent event) {
        presenter.onNavigationDoubleTap(event);
    }

    /**
     * Wired to the area label by the generated binding class; it opens the area picker, whose
     * choice comes back as an IndexAreaEvent.
     */
    @OnClick
    void onNavigationArea() {
        ARouter.getInstance().build("/index/area").navigation();
    }

    /**
     * Shows a popup menu anchored to the plus icon, at end-bottom gravity, with a blurred backdrop
     * and no background drawable. Each of the four entries routes to its own path, and the true
     * flag passed with each click handler dismisses the popup after the click.
     */
    @OnClick
    void onNavigationPlus() {
        QuickPopupBuilder builder = QuickPopupBuilder.with(this);
        builder.contentView(R.layout.discover_menu_layout);
        QuickPopupConfig popup = new QuickPopupConfig();
        popup.gravity(Gravity.END | Gravity.BOTTOM);
        popup.background(null);
        popup.withClick(R.id.tv_discover_menu_scan, v -> {
            ARouter.getInstance().build("/user/scan/code").navigation();
        }, true);
        popup.withClick(R.id.tv_discover_menu_qr_code, v -> {
            ARouter.getInstance().build("/payee/qr").navigation();
        }, true);
        popup.withClick(R.id.tv_discover_menu_moment, v -> {
            ARouter.getInstance().build("/timeline/add").navigation();
        }, true);
        popup.withClick(R.id.tv_discover_menu_transfer, v -> {
            ARouter.getInstance().build("/transfer/search").navigation();
        }, true);
        popup.blurBackground(true);
        builder.config(popup);
        builder.show(ivIndexHomeToolbarPlus);
    }

    @OnClick
    void onNavigationSearch() {
        ARouter.getInstance().build("/goods/search").navigation();
    }

    /**
     * Launches a mini program page through the WeChat open SDK, creating the API with the open id
     * from the platform token provider. If the client app is not installed the method does nothing
     * and shows no message.
     */
    @OnClick
    void clickMiniProgram() {
        TokenProvider tokenProvider = PlatformHolder.getConfig();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(AppContext.getContext(), tokenProvider.getOpenId());// 填应用AppId
        if (iwxapi.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";// 小程序ID
            req.path = "pages/goods/goods";// 拉起小程序页面的路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            // Appending the current time in milliseconds gives each request its own transaction
            // tag.
            req.transaction = "miniProgram" + System.currentTimeMillis();
            iwxapi.sendReq(req);
        }
    }

    @OnClick
    void clickMoreRelateShop() {
        ARouter.getInstance().build("/shop/recommend").navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Starts from the shared default region name; later IndexAreaEvents overwrite it.
        tvIndexHomeToolbarArea.setText(AreaConstants.DEFAULT_REGION_NAME);
        //初始化Banner
        uvpIndexHomeCarousel.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The banner adapter starts empty and showBanners fills it. A tap passes only the
        // position, and the presenter resolves what that banner opens.
        bannerAdapter = new BannerPagerAdapter(new ArrayList<>(0));
        uvpIndexHomeCarousel.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerClickListener((holder, position) -> presenter.onBannerClick(position));
        uvpIndexHomeCarousel.initIndicator();
        IUltraIndicatorBuilder indicator = uvpIndexHomeCarousel.getIndicator();
        indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL);
        indicator.setFocusResId(R.drawable.ic_index_home_banner_indicator_focus);
        indicator.setNormalResId(R.drawable.ic_index_home_banner_indicator_normal);
        indicator.setMargin(0, 0, 30, 10);
        // Converts 3 dp to pixels for the indicator dot radius, e.g. 6 px at a density of 2.0; the
        // int cast drops any fraction.
        indicator.setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        IUltraIndicatorBuilder autoBuilder = uvpIndexHomeCarousel.getIndicator();
        autoBuilder.setIndicatorPadding(DisplayUtils.dpToPx(5.0F));
        // Center bottom 居中:Gravity.CENTER_HORIZONTAL bottom:Gravity.BOTTOM
        autoBuilder.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // build applies the orientation, drawables, margins, radius, padding and gravity set
        // above.
        uvpIndexHomeCarousel.getIndicator().build();
        //无限循环
        uvpIndexHomeCarousel.setInfiniteLoop(true);
        uvpIndexHomeCarousel.setAutoScroll(5000);
        // 初始化商圈列表
        shopClassifyAdapter = new DiscoverShopClassifyAdapter();
        // getItem yields null for a position outside the data, so such clicks are ignored. The
        // browser receives a fresh ArrayList copy of all classify items plus the tapped index, so
        // it can open on that entry.
        shopClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopClassifyItem item = shopClassifyAdapter.getItem(position);
            if (item == null) {
                return;
            }
            ARouter.getInstance().build("/shop/aggregate/browser")
                    .withParcelableArrayList("extra_classify_list", new ArrayList<>(shopClassifyAdapter.getData()))
                    .withInt("extra_classify_position", position)
                    .navigation();
        });
        rvDiscoverShopList.setHasFixedSize(true);
        rvDiscoverShopList.setAdapter(shopClassifyAdapter);
        rvDiscoverShopList.setNestedScrollingEnabled(false);
        // The track view follows the scroll position of this list.
        sslDiscoverShopListBar.setRecyclerView(rvDiscoverShopList);
        // 初始化导航列表
        shortcutAdapter = new DiscoverShortcutAdapter(hostActivity, new ArrayList<>(0));
        // Shortcut taps pass only the position; the presenter decides the destination.
        shortcutAdapter.setOnShortcutClickListener((view, position) -> presenter.onShortcutClick(position));
        rvDiscoverShortcutList.setHasFixedSize(true);
        rvDiscoverShortcutList.setNestedScrollingEnabled(false);
        rvDiscoverShortcutList.setAdapter(shortcutAdapter);
        // 初始化推荐商铺
        shopAdapter = new DiscoverShopAdapter();
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendShopItem item = shopAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // An item whose part is the string "2" opens the chain browser; any other value,
            // including null, opens the plain shop detail. Both routes use the item's id.
            if ("2".equals(item.getPart())) {
                openChainBrowser(item.getId());
            } else {
                openShopDetail(item.getId());
            }
        });
        rvDiscoverRecommendShopList.setHasFixedSize(true);
        rvDiscoverRecommendShopList.setNestedScrollingEnabled(false);
        rvDiscoverRecommendShopList.setAdapter(shopAdapter);
        // 初始化子分类列表
        subTabAdapter = new DiscoverSubTabAdapter();
        // Tapping a category highlights it, collapses the app bar and jumps to the same pager page
        // without animation. The page listener below does the reverse sync when the user swipes.
        // Tab index and page index line up because showGoodsCategories builds both from the same
        // list.
        subTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            subTabAdapter.selectItem(position);
            mAppBarLayout.setExpanded(false);
            mGoodsViewPager.setCurrentItem(position, false);
        });
        rvDiscoverGoodsTypeList.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));
        rvDiscoverGoodsTypeList.setHasFixedSize(true);
        rvDiscoverGoodsTypeList.setNestedScrollingEnabled(false);
        rvDiscoverGoodsTypeList.setAdapter(subTabAdapter);
        mGoodsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                subTabAdapter.selectItem(position);
            }
        });
    }

    @Override
    public void onFragmentCreated(Bundle arguments) {
        super.onFragmentCreated(arguments);
        if (arguments.containsKey("extra_account_state")) {
            AccountStatus state = arguments.getParcelable("extra_account_state");
            if (state == null || state.getStatus() == 0) {
                tvDiscoverAccountStatus.setVisibility(View.GONE);
            } else {
                String message = state.getMessage();
                tvDiscoverAccountStatus.setText(message);
                tvDiscoverAccountStatus.setVisibility(View.VISIBLE);
                tvDiscoverAccountStatus.setTextColor(Color.parseColor(state.getFontcolor()));
                tvDiscoverAccountStatus.setBackgroundColor(Color.parseColor(state.getBgcolor()));
            }
        }
    }

    @Override
    public void onPresenterReady(Bundle arguments) {
        // Asks the presenter for a full refresh once it is attached.
        presenter.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Notifies the presenter each time the fragment starts, including returns from other
        // screens, not only the first creation.
        presenter.onViewStart();
    }

    /**
     * Used by the recommended-shop click handler for items whose part is "2".
     */
    public void openChainBrowser(String shopId) {
        ARouter.getInstance().build("/chain/browser")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void showMessage(String message) {
        // Expands the app bar before showing the short toast.
        mAppBarLayout.setExpanded(true);
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBanners(List<String> banners) {
        // A null or empty list hides the pager. Two or more banners loop and auto-scroll every
        // 5000 ms, while a single banner has looping and auto-scroll turned off. Calling refresh
        // after setBanners makes the pager redraw with the new list.
        if (banners == null || banners.size() == 0) {
            uvpIndexHomeCarousel.setVisibility(View.GONE);
        } else {
            if (banners.size() > 1) {
                //无限循环
                uvpIndexHomeCarousel.setInfiniteLoop(true);
                uvpIndexHomeCarousel.setAutoScroll(5000);
            } else {
                uvpIndexHomeCarousel.setInfiniteLoop(false);
                uvpIndexHomeCarousel.disableAutoScroll();
            }
            cvDiscoverCarousel.setVisibility(View.VISIBLE);
            uvpIndexHomeCarousel.setVisibility(View.VISIBLE);
            bannerAdapter.setBanners(banners);
            uvpIndexHomeCarousel.refresh();
        }
    }

    @Override
    public void showRecommendShops(List<RecommendShopItem> items) {
        // setNewData replaces the whole list instead of appending.
        shopAdapter.setNewData(items);
    }

    @Override
    public void showShopClassifies(List<ShopClassifyItem> items) {
        shopClassifyAdapter.setNewData(items);
    }

    @Override
    public void showShortcuts(List<DiscoverShortcut> items) {
        shortcutAdapter.updateShortcuts(items);
    }

    @Override
    public void showGoodsCategories(List<GoodsCategoryItem> items) {
        // The tab list and the pager come from the same items, so tab i matches page i, and a new
        // pager adapter is made on every call. An offscreen limit of 8 keeps up to 8 pages on each
        // side of the current one alive, so switching among nearby categories does not rebuild
        // their fragments.
        subTabAdapter.setNewData(items);
        DiscoverFragmentAdapter contentAdapter = new DiscoverFragmentAdapter(getChildFragmentManager(), items);
        mGoodsViewPager.setOffscreenPageLimit(8);
        mGoodsViewPager.setAdapter(contentAdapter);
    }


    @Override
    public void showBossStatus(BossStatus status) {
        ARouter.getInstance().build("/boss/settle").navigation();
    }

    @Override
    public void loadData() {
        presenter.onStart();
    }

    @Override
    public void onValue(DiscoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void openGoodsDetail(String goodsId) {
        ARouter.getInstance().build("/goods/detail").withString("extra_goods_id", goodsId).navigation();
    }

    @Override
    public void openNewsDetail(String advertId) {
        ARouter.getInstance().build("/advert/detail").withString("extra_advert_id", advertId).navigation();
    }

    @Override
    public void openShopDetail(String shopId) {
        ARouter.getInstance().build("/shop/detail").withString("extra_shop_id", shopId).navigation();
    }

    @Override
    public void openMomentList() {
        ARouter.getInstance().build("/sns/timeline").navigation();
    }

    @Override
    public void openNewsList(){
        ARouter.getInstance().build("/main/article").navigation();
    }

    @Override
    public void openQualityShopList(){
        ARouter.getInstance().build("/shop/quality").navigation();
    }

    @Override
    public void openQualityGoodsList(){
        ARouter.getInstance().build("/goods/quality").navigation();
    }

    /**
     * The topic id is sent under the ARTICLE_URL key, so the browser page receives it as its
     * address.
     */
    @Override
    public void openTopicDetail(String topicId) {
        ARouter.getInstance().build("/main/article/browser")
                .withString("ARTICLE_URL", topicId)
                .navigation();
    }

    @Override
    public void openWebPage(String title, String href) {
        // Title and address travel under the PAGE_NAME and PAGE_URL keys expected by the generic
        // web page route.
        ARouter.getInstance().build("/common/web/page")
                .withString("PAGE_NAME", title)
                .withString("PAGE_URL", href)
                .navigation();
    }

    @Override
    public void openActivity(String messageId) {
        ARouter.getInstance().build("/system/msg/detail")
                .withString("extra_system_message_id", messageId)
                .navigation();
    }
}
