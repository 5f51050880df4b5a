/*
 * Home screen for the flow business. A presenter, handed in through setPresenter, loads the data
 * and answers through the show and navigate methods of MainFlowView, while this fragment builds
 * the views they fill. onActivityCreated has to run before those answers arrive, since it creates
 * the tab, activity and shortcut adapters and the login checker. Lifecycle calls drive the
 * presenter: start in onStart, refresh on lazy load, loadHomeData on each onVisible and destroy in
 * onDestroy. Most clicks pass through loginChecker.checkAndShow() before an ARouter route, and the
 * month-order badge follows push channel session type 7.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarino.ren.R;
import com.brarino.ren.repository.prompt.UpgradeChecker;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.bean.coupon.ActivityPageItem;
import com.brarino.ren.data.bean.coupon.FlowTempClassify;
import com.brarino.ren.data.bean.coupon.IndexCount;
import com.brarino.ren.data.bean.store.StoreGetStore;
import com.brarino.ren.data.local.database.push.PushDatabase;
import com.brarino.ren.data.local.database.push.PushMessageChannel;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * presenter is used without a null check in onStart, onVisible, onLazyLoad, onDestroy and the
 * click listeners, so setPresenter has to be called before any of them.
 */
public class MainFlowFragment extends BaseFragment implements MainFlowView {
    @BindView(R.id.rv_flow_template_list_types)
    RecyclerView rvFlowTemplateListTypes;
    @BindView(R.id.cl_flow_home_flow_open_layout)
    ConstraintLayout clFlowHomeFlowOpenLayout;
    @BindView(R.id.cl_flow_act_page_layout)
    ConstraintLayout clFlowActPageLayout;

    @BindView(R.id.vp_main_flow_pager)
    ViewPager vpMainFlowPager;

    @BindView(R.id.iv_flow_home_header_avatar)
    CircleImageView ivFlowHomeHeaderAvatar;

    @BindView(R.id.tv_flow_home_header_name)
    TextView tvFlowHomeHeaderName;
    @BindView(R.id.tv_flow_home_header_custom_count)
    TextView tvFlowHomeHeaderCustomCount;
    @BindView(R.id.tv_flow_home_header_order_month)
    TextView tvFlowHomeHeaderOrderMonth;
    @BindView(R.id.v_flow_home_header_order_month_badge)
    View vFlowHomeHeaderOrderMonthBadge;
    @BindView(R.id.tv_flow_home_header_account_balance)
    TextView tvFlowHomeHeaderAccountBalance;

    @BindView(R.id.rv_flow_home_shortcut_list)
    RecyclerView rvFlowHomeShortcutList;

    @BindView(R.id.rv_flow_home_activity_activity_list)
    RecyclerView rvFlowHomeActivityActivityList;

    /**
     * tabAdapter and vpMainFlowPager are kept in step: a tab click goes to
     * presenter.onTabSelected, and a page swipe calls selectTab on the adapter.
     */
    private MainFlowTabAdapter tabAdapter;
    private MainFlowActAdapter activityAdapter;

    private Unbinder unbinder;

    private MainFlowPresenter presenter;
    /**
     * Created in onActivityCreated from hostActivity; every gated action goes on only when
     * checkAndShow() returns true.
     */
    private UpgradeChecker loginChecker;

    public static MainFlowFragment newInstance() {
        return new MainFlowFragment();
    }

    @Override
    public void showActivityPages(List<ActivityPageItem> items) {
        // A null or empty list changes nothing, so the activity block keeps whatever visibility it
        // had. With five items only the first two are shown; with one item it is shown alone.
        if (items != null && items.size() > 0) {
            // subList is a view backed by the presenter's list, not a copy.
            List<ActivityPageItem> page = items.size() > 2 ? items.subList(0, 2) : items;
            clFlowActPageLayout.setVisibility(View.VISIBLE);
            activityAdapter.setNewData(page);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads home data each time the fragment becomes visible, apart from the refresh in
        // onLazyLoad.
        presenter.loadHomeData();
    }

    @Override
    public void showTabSelected(int index) {
        // false moves the pager straight to the page without the scroll animation.
        vpMainFlowPager.setCurrentItem(index, false);
    }

    @Override
    public void showFlowOpened() {
        ARouter.getInstance().build("/alliance/create")
                .navigation();
    }

    @Override
    public void navigateShopManage() {
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/check_sales/scan/code")
                    .navigation();
        }
    }

    @Override
    public void showTabs(List<FlowTempClassify> classifies) {
        tabAdapter.setClassifies(classifies);

        // A new pager adapter is built from the same classifies on every call, so earlier pages
        // are replaced. The offscreen limit keeps up to five pages on each side of the current one
        // alive.
        FlowTempPagerAdapter pagerAdapter = new FlowTempPagerAdapter(getChildFragmentManager(), classifies);
        vpMainFlowPager.setOffscreenPageLimit(5);
        vpMainFlowPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setPresenter(MainFlowPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showIndexCount(IndexCount indexCount) {
        // The three header counts are shown exactly as the getters return them, with no
        // formatting.
        tvFlowHomeHeaderCustomCount.setText(indexCount.getCustom_count());
        tvFlowHomeHeaderOrderMonth.setText(indexCount.getOrder_nums());
        tvFlowHomeHeaderAccountBalance.setText(indexCount.getBalance());
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);

        // Asks the presenter for a full refresh when the lazy load fires.
        presenter.refresh();
    }

    @OnClick
    public void clickFlowActAll(){
        if (loginChecker.checkAndShow()) {
            //跳转流量活动页面
            ARouter.getInstance().build("/activity/active/list")
                    .navigation();
        }
    }

    @OnClick
    public void clickFlowOpen() {
        if (loginChecker.checkAndShow()) {
            // The banner is only hidden for now. onResume sets its visibility again from
            // UserStatus.isYinliuValid(), so it comes back on the next resume while that check is
            // false.
            clFlowHomeFlowOpenLayout.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void clickInviteGift() {
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/activity/share/create")
                    .navigation();
        }
    }

    @OnClick
    public void clickMemberShipFission() {
        if (loginChecker.checkAndShow()) {
            //跳转裂变
            ARouter.getInstance().build("/member/fission/home")
                    .navigation();
        }
    }

    @OnClick
    public void clickMemberShipRebate() {
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/member/rebate/home")
                    .navigation();
        }
    }

    @OnClick
    public void clickMouthOrderUnread() {
        if (loginChecker.checkAndShow()) {
            // The unread count of session type 7, the same channel the badge observer watches, is
            // reset to zero and saved before the order page opens.
            PushMessageChannel channel = PushDatabase.getInstance().getChannelDao().findBySessionType(7);
            if (channel != null) {
                channel.setMessageUnread(0L);
                PushDatabase.getInstance().getChannelDao().saveChannel(channel);
            }

            //跳转订单管理
            ARouter.getInstance().build("/flow/order/manager")
                    .navigation();
        }
    }

    @OnClick
    public void clickShopInfo() {
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/flow/shop/manager")
                    .navigation();
        }
    }

    @Override
    public void showStoreInfo(StoreGetStore store) {
        tvFlowHomeHeaderName.setText(store.getShopName());
    }

    @OnClick
    public void moreProceedings(){
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/active/build/list").navigation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // hostActivity comes from BaseFragment; the checker has to exist before any click handler
        // below can run.
        loginChecker = new UpgradeChecker(hostActivity);

        // 初始化顶部分类选项卡
        tabAdapter = new MainFlowTabAdapter(hostActivity, new ArrayList<>(0));
        // Tab clicks are not login-gated, and they go to the presenter rather than to the pager
        // directly.
        tabAdapter.setOnTabClickListener((view, index) -> presenter.onTabSelected(index));
        rvFlowTemplateListTypes.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
        rvFlowTemplateListTypes.setHasFixedSize(true);
        rvFlowTemplateListTypes.setAdapter(tabAdapter);
        vpMainFlowPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectTab(position);
            }
        });

        //活动列表
        activityAdapter = new MainFlowActAdapter();
        activityAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityPageItem item = (ActivityPageItem)adapter.getItem(position);
            // Nothing opens when the position has no item or the login check fails.
            if (item == null || !loginChecker.checkAndShow()){
                return;
            }

            // activityType picks the detail route, and each route gets the activity id as
            // extra_active_id: "1" opens coupon detail, "2" opens share info and "3" opens spike
            // info. Any other type opens nothing. For type "2" with id 42, the route is
            // /activity/share/info carrying extra_active_id 42.
            switch (item.getActivityType()){
                case "1":
                    //跳转优惠券详情
                    ARouter.getInstance().build("/activity/coupon/detail")
                        .withString("extra_active_id",item.getActivityId())
                        .navigation();
                    break;
                case "2":
                    //跳转分享活动详情
                    ARouter.getInstance().build("/activity/share/info")
                            .withString("extra_active_id",item.getActivityId())
                            .navigation();
                    break;
                case "3":
                    //跳转秒杀活动详情
                    ARouter.getInstance().build("/activity/spike/info")
                            .withString("extra_active_id",item.getActivityId())
                            .navigation();
                    break;
                default:
                    break;
            }
        });
        // Nested scrolling is off, so the list moves with its scrolling parent instead of
        // scrolling on its own.
        rvFlowHomeActivityActivityList.setNestedScrollingEnabled(false);
        rvFlowHomeActivityActivityList.setAdapter(activityAdapter);

        // 顶部快捷按钮
        BaseQuickAdapter adapter = new ShortcutListAdapter();
        // Only the row position is passed on; the presenter decides where each shortcut leads.
        adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            if (!loginChecker.checkAndShow()) {
                return;
            }

            // 跳转处理
            presenter.onShortcutClick(i);
        });
        rvFlowHomeShortcutList.setNestedScrollingEnabled(false);
        rvFlowHomeShortcutList.setAdapter(adapter);

        //监听订单未读状态
        PushDatabase.getInstance()
                .getChannelDao()
                .observeBySessionType(7)
                .observe(this, channel -> {
                    if (channel != null && channel.hasUnread()) {
                        vFlowHomeHeaderOrderMonthBadge.setVisibility(View.VISIBLE);
                    } else {
                        vFlowHomeHeaderOrderMonthBadge.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_flow_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Presenter teardown and view unbinding happen in onDestroy rather than onDestroyView.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 用户头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        // The avatar is loaded as a bitmap with the default avatar both as the placeholder and on
        // error, so a failed load still shows it.
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(this).asBitmap();
        bitmapBuilder.apply(options);
        bitmapBuilder.load(UserConfig.INSTANCE.getImg());
        bitmapBuilder.into(ivFlowHomeHeaderAvatar);

        // 用户名
        tvFlowHomeHeaderName.setText(UserConfig.INSTANCE.getSname());

        // 检测是否需要开通服务
        boolean inviteValid = UserStatus.isYinliuValid();
        // The open-service banner shows only while UserStatus.isYinliuValid() is false.
        clFlowHomeFlowOpenLayout.setVisibility(inviteValid ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter.start() runs on every onStart, not just the first.
        presenter.start();
    }

    @Override
    public void showFlowNotOpened() {
        // Unlike the click handlers, these presenter callbacks navigate without a login check.
        ARouter.getInstance().build("/alliance/introduce")
                .navigation();
    }

    @Override
    public void navigateShopSetup() {
        ARouter.getInstance().build("/alliance/manager")
                .navigation();
    }

    @Override
    public void navigateAlliance() {
        // Routes to the same shop-management page as clickShopInfo, behind the same login check.
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/flow/shop/manager")
                    .navigation();
        }
    }
}
