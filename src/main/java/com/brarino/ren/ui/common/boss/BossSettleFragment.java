/*
 * Shows a merchant's settle-in progress and submits the settle application. loadBossStatus fetches
 * a BossStatus on an IO thread and hands it to bindStatus on the main thread, which fills the data
 * rows, colours the submit button, switches between the form and a review message, and keeps the
 * status. The hour and week pop-up windows write picked values into four text views.
 * settleSubmitClicked reads those views back, checks the kept status and the user's Yihuo state,
 * then sends the application. Upload rows open one shop route; other taps launch a WeChat mini
 * program or copy a contact.
 */
package com.brarino.ren.ui.common.boss;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.AppContext;
import com.aldetor.common.util.DeviceUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.BossStatus;
import com.brarino.ren.data.event.global.MainTabEvent;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.gardevex.platform.PlatformHolder;
import com.gardevex.platform.token.TokenProvider;
import com.gardevex.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BossSettleFragment extends BaseLoadingFragment {

    @BindView(R.id.btn_boss_contact_submit)
    Button btnBossContactSubmit;
    @BindView(R.id.cl_boss_settle_data_layout)
    ConstraintLayout clBossSettleDataLayout;
    @BindView(R.id.tv_boss_settle_data_cover_status)
    TextView tvBossSettleDataCoverStatus;
    @BindView(R.id.tv_boss_settle_data_cover_upload)
    TextView tvBossSettleDataCoverUpload;
    @BindView(R.id.tv_boss_settle_data_description_status)
    TextView tvBossSettleDataDescriptionStatus;
    @BindView(R.id.tv_boss_settle_data_description_upload)
    TextView tvBossSettleDataDescriptionUpload;
    @BindView(R.id.tv_boss_settle_data_pictures_status)
    TextView tvBossSettleDataPicturesStatus;
    @BindView(R.id.tv_boss_settle_data_pictures_upload)
    TextView tvBossSettleDataPicturesUpload;
    @BindView(R.id.tv_boss_settle_data_shop_hours_end)
    TextView tvBossSettleDataShopHoursEnd;
    @BindView(R.id.tv_boss_settle_data_shop_hours_start)
    TextView tvBossSettleDataShopHoursStart;
    @BindView(R.id.tv_boss_settle_data_shop_week_end)
    TextView tvBossSettleDataShopWeekEnd;
    @BindView(R.id.tv_boss_settle_data_shop_week_start)
    TextView tvBossSettleDataShopWeekStart;
    @BindView(R.id.tv_boss_settle_review_status)
    TextView tvBossSettleReviewStatus;
    @BindView(R.id.tv_boss_settle_wechat)
    TextView tvBossSettleWechat;
    /**
     * Last status passed to bindStatus. It stays null until the first fetch succeeds, and
     * settleSubmitClicked ignores taps while it is null.
     */
    private BossStatus bossStatus;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    private Unbinder unbinder;

    @SuppressLint("SetTextI18n")
    private void bindStatus(BossStatus status) {
        // The status is kept first so later submit taps check the same data that is on screen.
        this.bossStatus = status;
        String descStatus = status.getDescStatus();
        // Any non-empty description code is shown as filled, whatever its value; only an empty one
        // shows the fill-in prompt.
        if (StringUtils.isNotEmpty(descStatus) || "1".equals(descStatus)) {
            this.tvBossSettleDataDescriptionStatus.setText("商家介绍：已填写");
            this.tvBossSettleDataDescriptionUpload.setText("已上传");
        } else {
            this.tvBossSettleDataDescriptionStatus.setText("商家介绍：未填写");
            this.tvBossSettleDataDescriptionUpload.setText("去填写");
        }

        String coverStatus = status.getCoverStatus();
        // Cover codes map four ways: empty is not uploaded, "1" is uploaded and editable, "0" is
        // under review with the action hidden, and any other value, for example "3", is treated as
        // rejected with the action visible again.
        if (StringUtils.isEmpty(coverStatus)) {
            this.tvBossSettleDataCoverStatus.setText("商家背景图片：未上传");
            this.tvBossSettleDataCoverUpload.setText("去上传");
            this.tvBossSettleDataCoverUpload.setVisibility(View.VISIBLE);
        } else if ("1".equals(coverStatus)) {
            this.tvBossSettleDataCoverStatus.setText("商家背景图片：已上传");
            this.tvBossSettleDataCoverUpload.setText("去编辑");
            this.tvBossSettleDataCoverUpload.setVisibility(View.VISIBLE);
        } else if ("0".equals(coverStatus)) {
            this.tvBossSettleDataCoverStatus.setText("商家背景图片：审核中");
            this.tvBossSettleDataCoverUpload.setText("审核中");
            this.tvBossSettleDataCoverUpload.setVisibility(View.GONE);
        } else {
            this.tvBossSettleDataCoverStatus.setText("商家背景图片：已驳回");
            this.tvBossSettleDataCoverUpload.setText("已驳回");
            this.tvBossSettleDataCoverUpload.setVisibility(View.VISIBLE);
        }

        String pictureStatus = status.getPictureStatus();
        // Pictures use the same four-way mapping as the cover, with the same hidden action while
        // under review.
        if (StringUtils.isEmpty(pictureStatus)) {
            this.tvBossSettleDataPicturesStatus.setText("商家介绍图片：未上传");
            this.tvBossSettleDataPicturesUpload.setText("去上传");
            this.tvBossSettleDataPicturesUpload.setVisibility(View.VISIBLE);
        } else if ("1".equals(pictureStatus)) {
            this.tvBossSettleDataPicturesStatus.setText("商家介绍图片：已上传");
            this.tvBossSettleDataPicturesUpload.setText("去编辑");
            this.tvBossSettleDataPicturesUpload.setVisibility(View.VISIBLE);
        } else if ("0".equals(pictureStatus)) {
            this.tvBossSettleDataPicturesStatus.setText("商家介绍图片：审核中");
            this.tvBossSettleDataPicturesUpload.setText("审核中");
            this.tvBossSettleDataPicturesUpload.setVisibility(View.GONE);
        } else {
            this.tvBossSettleDataPicturesStatus.setText("商家介绍图片：已驳回");
            this.tvBossSettleDataPicturesUpload.setText("已驳回");
            this.tvBossSettleDataPicturesUpload.setVisibility(View.VISIBLE);
        }

        // Only the background changes here. The button stays clickable when settleable() fails,
        // and settleSubmitClicked repeats that check and shows getSettleUnableMsg().
        if (status.settleable()) {
            this.btnBossContactSubmit.setBackgroundResource(R.drawable.card_blue_radius_20_bg);
        } else {
            this.btnBossContactSubmit.setBackgroundResource(R.drawable.card_gray_radius_20_bg);
        }

        // Overall status "2" or missing data shows the form and hides the review text. Otherwise
        // only a data status of "0" or "2" hides the form and shows getStatusMsg(). Any other data
        // status, such as "1", leaves all three visibilities as they were.
        if ("2".equals(status.getStatus()) || status.getData() == null) {
            this.btnBossContactSubmit.setVisibility(View.VISIBLE);
            this.clBossSettleDataLayout.setVisibility(View.VISIBLE);
            this.tvBossSettleReviewStatus.setVisibility(View.GONE);
        } else {
            BossStatus.BoosData data = status.getData();
            if ("0".equals(data.getStatus()) || "2".equals(data.getStatus())) {
                this.btnBossContactSubmit.setVisibility(View.GONE);
                this.clBossSettleDataLayout.setVisibility(View.GONE);
                this.tvBossSettleReviewStatus.setVisibility(View.VISIBLE);
                this.tvBossSettleReviewStatus.setText(status.getStatusMsg());
            }
        }
    }

    public static BossSettleFragment newInstance() {
        // Takes no arguments; the screen's data comes from loadBossStatus.
        return new BossSettleFragment();
    }

    @Override
    public void loadBossStatus() {
        // The request runs on the IO scheduler and bindStatus runs on the main thread, where views
        // may be touched. A failure is only logged, so the views and bossStatus keep their
        // previous values.
        ApiServices.getGlobalApi().fetchBossStatus().subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new HttpResponseDataMapper<>()).observeOn(AndroidSchedulers.mainThread()).as(createLifecycleProvider()).subscribe((status) -> {
            bindStatus(status);
        }, (throwable) -> {
            Logger.error(throwable);
        });
    }

    @OnClick
    public void bossShopHourClicked() {
        // The start hour and end hour views both open this window. Its listeners write the picked
        // hour strings straight into the matching text views, and settleSubmitClicked later sends
        // those strings unchanged as starttime and endtime.
        BossShopHourWindow window = new BossShopHourWindow(this.hostActivity);
        window.setStartTimeListener((timerWinow, hourString) -> {
            Logger.error("HourStart:" + hourString);
            this.tvBossSettleDataShopHoursStart.setText(hourString);
        });
        window.setEndTimeListener((timerWinow, hourString) -> {
            Logger.error("HourEnd:" + hourString);
            this.tvBossSettleDataShopHoursEnd.setText(hourString);
        });
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    @OnClick
    public void bossShopWeekClicked() {
        BossShopWeekWindow window = new BossShopWeekWindow(this.hostActivity);
        window.setOnStartValueChangedListener((picker, oldVal, newVal) -> {
            // getWeekName turns the picker index into the shown name. settleSubmitClicked turns
            // that name back into a number with BossShopWeekWindow.toWeekNumber, so the two
            // conversions must stay consistent.
            String displayedValue = window.getWeekName(newVal);
            Logger.error("WeekStart:" + displayedValue);
            this.tvBossSettleDataShopWeekStart.setText(displayedValue);
        });
        window.setOnEndValueChangedListener((picker, oldVal, newVal) -> {
            String displayedValue = window.getWeekName(newVal);
            Logger.error("WeekEnd:" + displayedValue);
            this.tvBossSettleDataShopWeekEnd.setText(displayedValue);
        });
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    @OnClick
    public void miniProgramClicked() {
        TokenProvider configPlatform = PlatformHolder.getConfig();
        // The value from getOpenId() on the platform config is passed as the app id argument of
        // createWXAPI.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getContext(), configPlatform.getOpenId());

        // When WeChat is not installed the tap does nothing and no message is shown.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //原始ID
            req.userName = "gh_000000000000";
            req.path = "pages/goods/goods";
            //使用线上版本(正式版)
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            // The millisecond time suffix gives each launch request its own transaction string.
            req.transaction = "miniProgram" + System.currentTimeMillis();
            api.sendReq(req);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boss_settle_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound view field before the base class tears down. Any code that
        // touches those views, such as bindStatus, must therefore run only while the view exists.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void settleCoverUploadClicked() {
        // The cover, description and pictures rows all open the same /shop/complement route.
        ARouter.getInstance().build("/shop/complement")
                .navigation();
    }

    @OnClick
    public void settleDescriptionUploadClicked() {
        ARouter.getInstance().build("/shop/complement")
                .navigation();
    }

    @OnClick
    public void settlePicturesUploadClicked() {
        ARouter.getInstance().build("/shop/complement")
                .navigation();
    }

    @OnClick
    public void settleSubmitClicked() {
        // No status has been fetched yet, so the tap is ignored without a message.
        if (bossStatus == null) {
            return;
        }

        // Merchant readiness is checked before settleability, so a non-merchant sees the merchant
        // message rather than getSettleUnableMsg().
        if (!bossStatus.isAuthComReadyed()) {
            showToast10("您尚未成为商家,成为商家后才可以申请~");
            return;
        }

        if (!bossStatus.settleable()) {
            showToast10(bossStatus.getSettleUnableMsg());
            return;
        }

        JsonObject builder = new JsonObject();
        String startWeek = this.tvBossSettleDataShopWeekStart.getText().toString();
        String endWeek = this.tvBossSettleDataShopWeekEnd.getText().toString();
        String startHour = this.tvBossSettleDataShopHoursStart.getText().toString();
        String endHour = this.tvBossSettleDataShopHoursEnd.getText().toString();

        // All four business-hour fields must be non-empty, or a toast asks the user to pick hours
        // and nothing is sent. For example, with both weeks and the start hour set but the end
        // hour blank, the else branch runs.
        if (!startWeek.isEmpty() && !endWeek.isEmpty() && !startHour.isEmpty() && !endHour.isEmpty()) {
            // Weeks are sent as numbers from toWeekNumber, while hours are sent as the displayed
            // text.
            builder.addProperty("startweek", BossShopWeekWindow.toWeekNumber(startWeek));
            builder.addProperty("endweek", BossShopWeekWindow.toWeekNumber(endWeek));
            builder.addProperty("starttime", startHour);
            builder.addProperty("endtime", endHour);
            Logger.error("string:" + builder.toString());

            // The fetched user info itself is never read. The flatMap only consults UserStatus
            // once this fetch completes.
            ApiRepository.INSTANCE.fetchHomeUserInfo()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap((userInfo) -> {
                        // The Yihuo checks become Observable errors carrying a message, so they
                        // reach the same error handler as network failures and are shown as
                        // toasts.
                        if (UserStatus.getYihuoOrZero().equals("0")) {
                            return Observable.error(new IllegalStateException("您尚未开启易货功能."));
                        } else if (UserStatus.isYihuoExpired()) {
                            return Observable.error(new IllegalStateException("您的易货会员已经到期."));
                        } else {
                            return ApiServices.getGlobalApi().applyBossSell(builder.toString())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        }
                    })
                    .flatMap(new HttpResponseStatusChecker())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> {
                        this.showLoading();
                    })
                    .as(this.createLifecycleProvider())
                    .subscribe((response) -> {
                        // On success the FLOW event is posted and the host activity is finished
                        // directly. The activity's back handling and its /main/tab navigation are
                        // not run on this path.
                        RxBus.getInstance().post(MainTabEvent.FLOW);
                        this.hostActivity.finish();
                        this.hideLoading();

                    }, (throwable) -> {
                        // Every failure, including the Yihuo checks, shows its message as a toast
                        // and hides the loading view.
                        this.showToast10(throwable.getMessage());
                        this.hideLoading();
                    });
        } else {
            this.showToast10("请选择营业时间~");
        }
    }

    @OnClick
    public void waiterWechatClicked() {
        this.showToast10("已复制到粘贴板");
        // The "微信：" label is removed so only the account is copied; for example "微信：abc" copies
        // "abc". The toast is shown before the copy runs.
        DeviceUtils.copyToClipboard(this.hostActivity, this.tvBossSettleWechat.getText().toString().replace("微信：", ""));
    }
}
