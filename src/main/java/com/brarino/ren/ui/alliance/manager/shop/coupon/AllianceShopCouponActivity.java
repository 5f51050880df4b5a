/*
 * Shows coupon statistics for one shop of the current alliance and links to a poster builder and
 * two record pages. The shop comes in as bamId and bamName from the launching route. onLazyLoad
 * calls the store-detail API with the session's alliance id and that bamId, then writes the result
 * into seven bound TextViews on the main thread. The navigation handlers forward the same ids
 * through ARouter, and onDestroy clears the single CompositeDisposable that holds the request.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;

@Route(path = "/alliance/shop/coupon")
public class AllianceShopCouponActivity extends BaseActivity {

    @BindView(R.id.tv_alliance_shop_data_bam_send_num)
    TextView tvAllianceShopDataBamSendNum;
    @BindView(R.id.tv_alliance_shop_data_bam_invite_num)
    TextView tvAllianceShopDataBamInviteNum;
    @BindView(R.id.tv_alliance_shop_data_bam_rate_income)
    TextView tvAllianceShopDataBamRateIncome;
    @BindView(R.id.tv_alliance_shop_data_ba_send_num)
    TextView tvAllianceShopDataBaSendNum;
    @BindView(R.id.tv_alliance_shop_data_ba_used_num)
    TextView tvAllianceShopDataBaUsedNum;
    @BindView(R.id.tv_alliance_shop_data_ba_rate_income)
    TextView tvAllianceShopDataBaRateIncome;
    @BindView(R.id.tv_alliance_shop_data_ba_send_people_num)
    TextView tvAllianceShopDataBaSendPeopleNum;

    @Autowired(name = "extra_bam_id")
    String bamId;
    @Autowired(name = "extra_bam_name")
    String bamName;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_shop_coupon);
        // Binding needs the content view set just above. Injection fills bamId and bamName, which
        // stay null until then and are read by loadStatistics and by the click handlers.
        ButterKnife.bind(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }

    /**
     * SetTextI18n is suppressed because the people count below is joined to a literal suffix.
     */
    @SuppressLint("SetTextI18n")
    private void loadStatistics() {
        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
                .getStoreDetail(ShopSession.INSTANCE.getAllianceId(), bamId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(statistic -> {
                    // Runs on the main thread. On error, the TextViews keep whatever they showed
                    // before and the failure is only logged.
                    tvAllianceShopDataBamSendNum.setText(statistic.getAmSendNum());
                    tvAllianceShopDataBamInviteNum.setText(statistic.getAmInviteNum());
                    tvAllianceShopDataBamRateIncome.setText(statistic.getAmIncome());

                    tvAllianceShopDataBaSendNum.setText(statistic.getBaSendNum());
                    tvAllianceShopDataBaUsedNum.setText(statistic.getBaUseNum());
                    tvAllianceShopDataBaRateIncome.setText(statistic.getBaIncome());

                    tvAllianceShopDataBaSendPeopleNum.setText(statistic.getBaUsePeople() + "人");
                }, Logger::error);
        disposables.add(disposable);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @OnClick(R.id.btn_alliance_shop_poster_operate)
    public void clickShopOperate() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/alliance/poster/build")
                .withString("extra_bam_id", bamId)
                .withString("extra_bam_name", bamName)
                .navigation();
    }

    @OnClick(R.id.tv_alliance_shop_data_bam_record)
    public void clickBaSendCoupon() {
        // Tapping the bam record view opens the /alliance/shop/statistic/ba page. Both record
        // pages get the session's alliance id as extra_ba_id together with bamId.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/alliance/shop/statistic/ba")
                .withString("extra_ba_id", ShopSession.INSTANCE.getAllianceId())
                .withString("extra_bam_id", bamId)
                .navigation();
    }

    @OnClick(R.id.tv_alliance_shop_data_ba_record)
    public void clickBamSendMember() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/alliance/shop/statistic/bam")
                .withString("extra_ba_id", ShopSession.INSTANCE.getAllianceId())
                .withString("extra_bam_id", bamId)
                .navigation();
    }

    @Override
    protected void onLazyLoad() {
        // The only caller of loadStatistics.
        loadStatistics();
    }

    @Override
    protected void initViews() {
        // Switches the status bar to light mode, which draws its icons in a dark colour.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending statistics request stops its callback from writing into views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

}
