/*
 * Shows one member's details for the current shop. The member id comes from the launching intent,
 * the profile is fetched over the API and bound to the header views, and four tabs drive a pager
 * of record pages. Tapping the expiry text opens a date picker popup; the chosen date is sent in
 * seconds to update the expiry, and the profile is then fetched again. Every request runs on the
 * io scheduler, delivers on the main thread, and is held in one `CompositeDisposable` that
 * `onStart` creates and `onDestroy` disposes, so requests need `onStart` to have run.
 */
package com.brarino.ren.ui.custom.detail;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.aldetor.common.util.CalendarUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.data.bean.customer.MemberInfo;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.custom.detail.info.DetailInfo;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.weight.LimitedViewPager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员详情
 */
@Route(path = "/custom/detail")
public class MemberDetailActivity extends BaseActivity implements MemberDetailTabAdapter.OnItemClickListener, DetailInfo {

    @BindView(R.id.iv_member_detail_avatar)
    CircleImageView ivMemberDetailAvatar;
    @BindView(R.id.tv_member_detail_name)
    TextView tvMemberDetailName;
    @BindView(R.id.tv_member_detail_tel)
    TextView tvMemberDetailTel;
    @BindView(R.id.tv_member_detail_start_date)
    TextView tvMemberDetailStartDate;
    @BindView(R.id.tv_member_detail_member_grade)
    TextView tvMemberDetailMemberGrade;
    @BindView(R.id.tv_member_detail_member_indate_time)
    TextView tvMemberDetailMemberIndateTime;
    @BindView(R.id.tv_member_detail_member_balance)
    TextView tvMemberDetailMemberBalance;
    @BindView(R.id.tv_member_detail_member_indate_modify)
    TextView tvMemberDetailMemberIndateModify;

    //tab
    @BindView(R.id.rv_member_detail_tab_list)
    RecyclerView rvMemberDetailTabList;
    @BindView(R.id.abl_member_detail_fold_layout)
    AppBarLayout ablMemberDetailFoldLayout;

    @BindView(R.id.vp_member_detail_pager_list)
    LimitedViewPager vpMemberDetailPagerList;
    /**
     * Set by ARouter injection in `onCreate`. It is the member key for both the detail fetch and
     * the expiry update.
     */
    @Autowired(name = "extra_member_id")
    String memberId;


    /**
     * Passed by reference to both the tab adapter and the pager adapter. The tab adapter rewrites
     * each entry's selected flag in this same list.
     */
    private List<ManagementTab> tabs = new ArrayList<>(5);

    //会员有效期
    private BasePopupWindow memberIndatePopup;

    /**
     * Null until `onStart` creates it; `loadMemberInfo` and `updateMemberIndate` both add to it.
     */
    private CompositeDisposable disposables;


    /**
     * Four tabs in a fixed order with only the first selected, so the screen opens on 客户动态. A
     * tab's index here is also its pager index.
     */
    public MemberDetailActivity() {
        tabs.add(new ManagementTab("客户动态", true));
        tabs.add(new ManagementTab("消费记录", false));
        tabs.add(new ManagementTab("邀请记录", false));
        tabs.add(new ManagementTab("余额记录", false));
    }

    /**
     * Sends the new expiry for this shop and member. On success it shows the server's message and
     * reloads the profile, so the header shows the new date. Any failure in the chain shows the
     * throwable's message instead.
     */
    private void updateMemberIndate(String expiryTime) {
        Disposable disposable = ApiServices.getIncomeApi().setIndate(ShopSession.INSTANCE.getShopId(), memberId, expiryTime)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            showMessageDialog("修改会员有效期", response.message);
                            loadMemberInfo();
                        }
                        , throwable -> {
                            showMessageDialog("修改会员有效期", throwable.getMessage());
                        });

        // Holding the subscription here lets `onDestroy` cancel a request still in flight, so its
        // callbacks do not run against a finished screen.
        disposables.add(disposable);
    }


    /**
     * The activity is its own tab click listener, so a tab tap lands in `onItemClick`, which moves
     * the pager.
     */
    private void setupTabs() {
        MemberDetailTabAdapter adapter = new MemberDetailTabAdapter(this, this.tabs);
        adapter.setOnItemClickListener(this);
        rvMemberDetailTabList.setHasFixedSize(true);
        rvMemberDetailTabList.setAdapter(adapter);
        MemberDetailPagerAdapter pagerAdapter = new MemberDetailPagerAdapter(getSupportFragmentManager(), tabs);
        vpMemberDetailPagerList.setAdapter(pagerAdapter);
        // A limit of 5 is above the four tabs, so the pager keeps every page alive rather than
        // rebuilding pages as the user switches.
        vpMemberDetailPagerList.setOffscreenPageLimit(5);
    }


    /**
     * Fetches the member by id. `HttpResponseDataMapper` turns the response into the `MemberInfo`
     * handed to `bindMemberInfo`, and an error anywhere in the chain is shown in a dialog titled
     * 会员详情.
     */
    private void loadMemberInfo() {
        Disposable disposable = ApiServices.getIncomeApi().fetchCustomDetail(memberId).subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindMemberInfo, throwable -> {
                    showMessageDialog("会员详情", throwable.getMessage());
                });

        disposables.add(disposable);
    }

    @SuppressLint("SetTextI18n")
    private void bindMemberInfo(MemberInfo memberInfo) {
        // The same drawable serves as placeholder and error image, so a failed avatar looks just
        // like one still loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);

        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(memberInfo.getHeadPortrait());
        requestBuilder.apply(options);
        requestBuilder.into(ivMemberDetailAvatar);


        tvMemberDetailName.setText(memberInfo.getMemberName());
        String mobile = memberInfo.getMobile();
        // When `isNotEmpty` is false, the tel view's text and visibility are left as they were.
        // Only a non-empty number is written and made visible.
        if (StringUtils.isNotEmpty(mobile)) {
            tvMemberDetailTel.setText(mobile);
            tvMemberDetailTel.setVisibility(View.VISIBLE);
        }
        // Registration date, grade, balance and expiry go straight to `setText` as returned, with
        // no formatting; only the date gets a label.
        tvMemberDetailStartDate.setText("成为客户时间: " + memberInfo.getRegDate());
        tvMemberDetailMemberGrade.setText(memberInfo.getVipName());
        tvMemberDetailMemberBalance.setText(memberInfo.getBalance());
        tvMemberDetailMemberIndateTime.setText(memberInfo.getExpiryTime());
    }


    /**
     * Builds a cancelable notice with a single 确定 button that has no listener of its own.
     */
    private void showMessageDialog(String title, String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositive("确定", null);
        builder.setCancelable(true);
        builder.create().show();
    }


    /**
     * The popup is built once and reused, so its picker keeps the last date chosen. A tap while it
     * is already showing does nothing.
     */
    @OnClick(R.id.tv_member_detail_member_indate_modify)
    public void clickMemberEtaDate() {
        if (memberIndatePopup == null) {
            MemberIndatePopup popup = new MemberIndatePopup(this);
            // The month arrives zero-based from the `DatePicker` and is passed to
            // `CalendarUtils.toMillis` unchanged. If that returns 1700000000000 ms, integer
            // division by 1000 gives the string "1700000000".
            popup.setOnDateSetListener((window, year, month, dayOfMonth) -> {
                // The listener, not the popup, is what closes the window; the popup closes first
                // and the request starts after.
                window.dismiss();
                // 有效期以秒为单位提交
                updateMemberIndate(String.valueOf(CalendarUtils.toMillis(year, month, dayOfMonth) / 1000L));
            });
            // Outside taps do not close it, but the back key does, and it appears centred with a
            // fade.
            popup.setOutSideTouchable(false);
            popup.setPopupFadeEnable(true);
            popup.setBackPressEnable(true);
            popup.setPopupGravity(Gravity.CENTER);
            memberIndatePopup = popup;
        }
        if (memberIndatePopup.isShowing()) {
            return;
        }
        memberIndatePopup.showPopupWindow();
    }

    @Override
    public void onItemClick(View view, int position) {
        Logger.error("onItemClick: " + position);
        // The tab position equals the pager index because both adapters read the same `tabs` list.
        // `false` switches pages without a scroll animation.
        vpMemberDetailPagerList.setCurrentItem(position, false);
    }

    /**
     * Part of `DetailInfo`: reads the shop id from the session on every call rather than caching
     * it.
     */
    @Override
    public String getShopId() {
        return ShopSession.INSTANCE.getShopId();
    }

    /**
     * The profile loads here rather than in `onCreate`, and this call requires `disposables` to
     * already exist.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        //加载会员信息
        loadMemberInfo();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_detail);
        ButterKnife.bind(this);
        // Injection runs after binding, so `memberId` is set before any request reads it.
        // `setupTabs` below does not use it.
        ARouter.getInstance().inject(this);
        //初始化界面
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request before the activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Created only once, so later `onStart` calls keep the same composite and its
        // subscriptions.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Part of `DetailInfo`: the subtitle is the raw member id, not the member's name.
     */
    @Override
    public String getSubtitle() {
        return memberId;
    }
}
