/*
 * Shows the account screen: a profile header, credit score, limit figures, message, tool and
 * order-state lists, with taps routed to pages through ARouter. It is the passive side of a
 * presenter pair: UserPresenterImpl hands itself over through onValue, then calls the show and
 * navigate methods back, with network results delivered on the main thread. Lifecycle callbacks
 * set the order of work: onCreateView binds the views, onActivityCreated builds the adapters and
 * badge observers, onStart has the presenter create its subscription container, and onDestroyView
 * clears that container before unbinding the views. Each show method writes straight into bound
 * views or adapters, so it must only run while the view exists.
 */
package com.brarino.ren.ui.main.normal.fragment.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.unread.BaseOrderUnreadMessageReader;
import com.brarino.ren.unread.FinancialUnreadMessageReader;
import com.brarino.ren.unread.NotificationUnreadMessageReader;
import com.brarino.ren.unread.PendingShipmentNotifier;
import com.brarino.ren.unread.SystemUnreadMessageReader;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.bean.AccountStatus;
import com.brarino.ren.data.bean.ApiHomeUserInfo;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.MeCommonlyTool;
import com.brarino.ren.data.bean.MeDailyTool;
import com.brarino.ren.data.bean.MeOrderStateTab;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.MessageTool;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.image.OrderTabHelper;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.ui.common.popup.WaiterPopupWindow;
import com.brarino.ren.ui.main.normal.fragment.user.adapter.MeCommonToolAdapter;
import com.brarino.ren.ui.main.normal.fragment.user.adapter.MeDailyeToolAdapter;
import com.brarino.ren.ui.main.normal.fragment.user.adapter.MeMessageToolAdapter;
import com.brarino.ren.ui.main.normal.fragment.user.adapter.MeOrderStateAdapter;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class MainUserFragment extends BaseLoadingFragment implements UserView {


    @BindView(R.id.iv_me_avatar)
    RadiusImageView ivMeAvatar;
    @BindView(R.id.tv_me_nickname)
    TextView tvMeNickname;
    @BindView(R.id.tv_me_credit_score)
    TextView tvMeCreditScore;
    @BindView(R.id.me_message_tool_list)
    RecyclerView meMessageToolList;
    @BindView(R.id.me_member_layout)
    ConstraintLayout meMemberLayout;
    @BindView(R.id.tv_me_account_state)
    TextView tvMeAccountState;
    @BindView(R.id.rv_me_order_bought_state_list)
    RecyclerView rvMeOrderBoughtStateList;
    @BindView(R.id.rv_me_order_sell_state_list)
    RecyclerView rvMeOrderSellStateList;
    @BindView(R.id.rv_me_common_tool_list)
    RecyclerView rvMeCommonToolList;
    @BindView(R.id.tv_me_user_limit_available)
    TextView tvMeUserLimitAvailable;
    @BindView(R.id.tv_me_user_limit_wait_repay)
    TextView tvMeUserLimitWaitRepay;
    @BindView(R.id.tv_me_user_limit_total)
    TextView tvMeUserLimitTotal;
    @BindView(R.id.rv_me_service_tool_list)
    RecyclerView rvMeServiceToolList;


    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
     * bound fields.
     */
    private Unbinder unbinder;

    private MeMessageToolAdapter messageToolAdapter;
    private MeCommonToolAdapter commonToolAdapter;
    private MeDailyeToolAdapter dailyToolAdapter;
    private MeOrderStateAdapter boughtOrderAdapter;
    private MeOrderStateAdapter sellOrderAdapter;
    /**
     * Set through onValue by the presenter's constructor; every call on it in this class assumes
     * that has already happened.
     */
    private UserPresenter presenter;

    public static MainUserFragment newInstance() {
        return new MainUserFragment();
    }

    /**
     * Reloads the remote user info and the integral link through the presenter; in this class the
     * tool lists are filled only from initData.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        presenter.loadData();
    }

    /**
     * Fills the header from locally stored user config. The presenter calls it when tools load and
     * after a user-modify event, and showTabNotice calls it when member renewal data arrives. The
     * credit-score view is made visible here even before a score is known; showHomeUserInfo hides
     * it later if the server sends an empty score.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showSelfProfile(UserConfig userConfig) {
        ImageLoadUtils.loadShopLogo(hostActivity, userConfig.getImg(), ivMeAvatar);
        tvMeNickname.setText(userConfig.getNickname());
        tvMeCreditScore.setVisibility(View.VISIBLE);
        // The member entry is shown only for users with a shop id; taps on it are filtered again
        // by the presenter.
        if (UserStatus.hasShopId()) {
            meMemberLayout.setVisibility(View.VISIBLE);
        } else {
            meMemberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the bundle has the account-state key, so a bundle without it leaves the
     * banner as it is. A null status or a status of 0 hides the banner.
     */
    @Override
    public void handleBundle(Bundle bundle) {
        if (bundle.containsKey("extra_account_state")) {
            AccountStatus accountStatus = bundle.getParcelable("extra_account_state");
            if (accountStatus == null || accountStatus.getStatus() == 0) {
                tvMeAccountState.setVisibility(View.GONE);
            } else {
                String message = accountStatus.getMessage();
                tvMeAccountState.setText(message);
                tvMeAccountState.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, so both color fields must hold a form it accepts, such as #RRGGBB.
                tvMeAccountState.setTextColor(Color.parseColor(accountStatus.getFontcolor()));
                tvMeAccountState.setBackgroundColor(Color.parseColor(accountStatus.getBgcolor()));
            }
        }
    }

    /**
     * Fills the local tool lists and subscribes to bus events; remote data comes later through
     * refreshData.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadTools();
    }

    @OnClick(R.id.cl_me_fragment_user_limit_layout)
    public void clickLimit() {
        Postcard postcard = ARouter.getInstance()
                .build("/app/loan");
        navigate(postcard);
    }

    @OnClick(R.id.iv_me_avatar)
    public void clickLogo() {
        Postcard postcard = ARouter.getInstance()
                .build("/user/profile");
        navigate(postcard);
    }

    /**
     * Only forwards the tap; the presenter uses the last tab notice to decide whether to open the
     * member center.
     */
    @OnClick(R.id.me_member_layout)
    public void clickMember() {
        presenter.onMemberClick();
    }

    @OnClick(R.id.tv_me_order_bought_all_browser)
    public void clickOrderBought() {
        Postcard postcard = ARouter.getInstance().build("/order/list/bought");
        navigate(postcard);
    }

    @OnClick(R.id.tv_me_order_sell_all_browser)
    public void clickOrderSell() {
        Postcard postcard = ARouter.getInstance().build("/order/list/sell");
        navigate(postcard);
    }

    @OnClick(R.id.tv_me_credit_score)
    public void clickScore() {
        Postcard postcard = ARouter.getInstance().build("/credit/score");
        navigate(postcard);
    }

    /**
     * Single exit for route-based navigation, used by the click handlers here and by the
     * presenter.
     */
    @Override
    public void navigate(Postcard postcard) {
        postcard.navigation();
    }

    /**
     * type is the page number the presenter picked for the tapped tab, passed to the bought-order
     * list as extra_page_number.
     */
    @Override
    public void navigateBoughtOrders(int type) {
        ARouter.getInstance()
                .build("/order/list/bought")
                .withInt("extra_page_number", type)
                .navigation();

    }

    @Override
    public void navigateSellOrders(int type) {
        ARouter.getInstance()
                .build("/order/list/sell")
                .withInt("extra_page_number", type)
                .navigation();
    }

    @Override
    public void onValue(UserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs after onCreateView, so the bound RecyclerViews already exist when the adapters are
     * attached to them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        messageToolAdapter = new MeMessageToolAdapter();
        messageToolAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageTool tool = messageToolAdapter.getItem(position);
            // getItem can return null for a position outside the data, and a click on such a
            // position is ignored.
            if (tool == null) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build(tool.route);
            navigate(postcard);
            // After opening the tool's page, reports a count of zero for that tool's session type.
            PendingShipmentNotifier.INSTANCE.notifyShipment(tool.sessionType, 0);
        });
        // setHasFixedSize(true) tells RecyclerView that data changes do not alter its own size, so
        // it can skip a relayout on each change.
        meMessageToolList.setHasFixedSize(true);
        meMessageToolList.setAdapter(messageToolAdapter);
        commonToolAdapter = new MeCommonToolAdapter();
        commonToolAdapter.setOnItemClickListener((adapter, view, position) -> {
            MeCommonlyTool commonlyTool = commonToolAdapter.getItem(position);
            if (commonlyTool == null) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build(commonlyTool.route);
            navigate(postcard);
        });
        rvMeCommonToolList.setHasFixedSize(true);
        rvMeCommonToolList.setAdapter(commonToolAdapter);
        dailyToolAdapter = new MeDailyeToolAdapter();
        dailyToolAdapter.setOnItemClickListener((adapter, view, position) -> {
            MeDailyTool tool = dailyToolAdapter.getItem(position);
            if (tool == null) {
                return;
            }
            presenter.onDailyToolClick(tool);
        });
        rvMeServiceToolList.setHasFixedSize(true);
        rvMeServiceToolList.setAdapter(dailyToolAdapter);
        boughtOrderAdapter = new MeOrderStateAdapter();
        // Only the position is passed, and the presenter looks up the tab in its own list, so that
        // list and this adapter's data must stay in the same order.
        boughtOrderAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onBoughtOrderStateClick(position));
        rvMeOrderBoughtStateList.setHasFixedSize(true);
        rvMeOrderBoughtStateList.setAdapter(boughtOrderAdapter);
        sellOrderAdapter = new MeOrderStateAdapter();
        sellOrderAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onSellOrderStateClick(position));
        rvMeOrderSellStateList.setHasFixedSize(true);
        rvMeOrderSellStateList.setAdapter(sellOrderAdapter);

        // Each unread reader feeds its count to updateBadge under its own fixed key. The view
        // lifecycle owner is passed rather than the fragment itself.
        SystemUnreadMessageReader.getInstance().observeCount(getViewLifecycleOwner(), integer -> messageToolAdapter.updateBadge(3, integer));
        FinancialUnreadMessageReader.getInstance().observeCount(getViewLifecycleOwner(), integer -> messageToolAdapter.updateBadge(1, integer));
        NotificationUnreadMessageReader.getInstance().observeCount(getViewLifecycleOwner(), integer -> messageToolAdapter.updateBadge(5, integer));
        BaseOrderUnreadMessageReader.getInstance().observeCount(getViewLifecycleOwner(), integer -> messageToolAdapter.updateBadge(4, integer));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view itself.
        // ButterKnife.bind then fills the @BindView fields and click handlers.
        View root = inflater.inflate(R.layout.me_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {

        // Subscriptions are cleared before unbinding, so no late network or event callback reaches
        // a view field that unbind has just set to null.
        presenter.onResume2();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter's subscription container exists; every load and subscribe in
        // the presenter adds to it and needs it to be non-null.
        presenter.onPause2();
    }

    @Override
    public void showBoughtOrderStates(List<MeOrderStateTab> result) {
        boughtOrderAdapter.setNewData(result);
    }

    @Override
    public void showSellOrderStates(List<MeOrderStateTab> result) {
        sellOrderAdapter.setNewData(result);
    }

    @Override
    public void showCommonTools(List<MeCommonlyTool> result) {
        commonToolAdapter.setNewData(result);
    }

    @Override
    public void showDailyTools(List<MeDailyTool> result) {
        dailyToolAdapter.setNewData(result);
    }

    /**
     * Overwrites the header with server data, which may differ from the locally stored profile
     * shown by showSelfProfile.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showHomeUserInfo(ApiHomeUserInfo result) {
        tvMeNickname.setText(result.getNickname());
        ImageLoadUtils.loadShopLogo(hostActivity, result.getSlogo(), ivMeAvatar);
        String creditScore = result.getCreditScore();
        // A null or empty score hides the view with INVISIBLE, so it keeps its space and the
        // layout does not shift.
        if (TextUtils.isEmpty(creditScore)) {
            tvMeCreditScore.setVisibility(View.INVISIBLE);
        } else {
            tvMeCreditScore.setVisibility(View.VISIBLE);
            // The raw score is divided by 10 before it is shown after a fixed label; a server
            // value of 7250 gives 725.
            tvMeCreditScore.setText("小爱信用分 " + DecimalMath.divideString(creditScore, 10.0));
        }
        // The balance is divided by 100 before DistanceFormat.formatCount formats it, so 12345 is
        // formatted from 123.45.
        tvMeUserLimitAvailable.setText(DistanceFormat.formatCount(DecimalMath.divideString(result.getBalance(), 100.0)));
        // The total and waiting-to-repay figures are written only when there is a shop id; without
        // one they keep whatever text they had.
        if (UserStatus.hasShopId()) {
            tvMeUserLimitTotal.setText(DistanceFormat.formatCount(result.getOpenCredit()));
            // Waiting-to-repay is also divided by 100, but through divideDown instead of
            // divideString; the total is formatted as received, with no division.
            tvMeUserLimitWaitRepay.setText(DistanceFormat.formatCount(DecimalMath.divideDown(result.getWaitReapy(), 100.0)));
        }
    }

    @Override
    public void showMessageTools(List<MessageTool> result) {
        messageToolAdapter.setNewData(result);
    }

    @Override
    public void showTabNotice(MeTabNotice result) {
        // Each toggle reports whether it changed the daily tools, and the adapter is redrawn only
        // in that case.
        if (MeToolProvider.INSTANCE.toggleBossUpgrade(result)) {
            dailyToolAdapter.notifyDataSetChanged();
        }
        if (MeToolProvider.INSTANCE.toggleFlowUpgrade(result)) {
            dailyToolAdapter.notifyDataSetChanged();
        }

        // Member renewal data triggers a redraw of the header from UserConfig, which also
        // recomputes the member entry's visibility.
        if (result.getMemberRenew() != null) {
            showSelfProfile(UserConfig.INSTANCE);
        }

        int shipmentCount = OrderTabHelper.getOrderUnreadCount(result);
        // -1 is the helper's value for no count. Only a real count is broadcast and applied to the
        // sell list's delivery badge, and that list is redrawn only when the helper reports a
        // change.
        if (shipmentCount != -1) {
            PendingShipmentNotifier.INSTANCE.notifyShipment(PendingShipmentNotifier.SESSION_TYPE, shipmentCount);
            if (OrderTabHelper.updateDeliveryBadge(sellOrderAdapter.getData(), shipmentCount)) {
                sellOrderAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void openUrl(String uri) {
        // startActivity throws ActivityNotFoundException if no installed app can view the URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaiterDialog(AppWaiterRep result) {
        // Builds a new centered popup on each call, with a fixed title and the cached or
        // just-fetched contacts.
        WaiterPopupWindow window = new WaiterPopupWindow(hostActivity);
        window.setContactsTitle("平台客服");
        window.setTelephone(result.getPhone());
        window.setWechatId(result.getWechat());
        window.setPopupGravity(android.view.Gravity.CENTER);
        window.showPopupWindow();
    }


}
