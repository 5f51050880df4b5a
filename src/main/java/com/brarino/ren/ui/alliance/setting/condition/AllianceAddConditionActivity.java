/*
 * Edits an alliance's member rule as one of two options, no condition or has condition. onLazyLoad
 * fetches the alliance info; showUnionInfo stores it, enables submit and marks the option matching
 * business_alliance_vip_rules. Taps on the two option layouts change vipRules and the selection
 * marks. Submit sends the stored alliance name with the current vipRules through editBusUnion. One
 * shared loading dialog covers both requests, and pending requests are cleared in onDestroy.
 */
package com.brarino.ren.ui.alliance.setting.condition;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.gardevex.uilib.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/alliance/add/condition")
public class AllianceAddConditionActivity extends BaseActivity {
    @BindView(R.id.btn_alliance_add_condition_submit)
    Button btnAllianceAddConditionSubmit;
    @BindView(R.id.tv_alliance_add_condition_has_condition_check_status)
    ImageView tvAllianceAddConditionHasConditionCheckStatus;
    @BindView(R.id.tv_alliance_add_condition_no_condition_check_status)
    ImageView tvAllianceAddConditionNoConditionCheckStatus;
    private LoadingDialog loadingDialog;
    private BusUnionInfo unionInfo;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds "1" for the no-condition option and "2" for has-condition; it stays null until info
     * loads, and submit sends it as is.
     */
    private String vipRules;

    private void showUnionInfo(BusUnionInfo info) {
        unionInfo = info;
        // Submit reads unionInfo's name, so it is enabled here, after unionInfo has been set.
        btnAllianceAddConditionSubmit.setEnabled(true);

        vipRules = info.getBusinessAllianceVipRules();
        // Any value other than "1" or "2" is still stored in vipRules but leaves both marks
        // untouched.
        if ("1".equals(vipRules)) {
            setConditionChecked(true);
        } else if ("2".equals(vipRules)) {
            setConditionChecked(false);
        }
    }

    /**
     * Exactly one of the two images ends up selected: true marks no-condition, false marks
     * has-condition.
     */
    private void setConditionChecked(boolean val) {
        tvAllianceAddConditionNoConditionCheckStatus.setSelected(val);
        tvAllianceAddConditionHasConditionCheckStatus.setSelected(!val);
    }

    @OnClick
    public void clickAddConditionSubmit() {
        // LinkedHashMap keeps the two form fields in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("business_alliance_name", unionInfo.getBusinessAllianceName());
        params.put("business_alliance_vip_rules", vipRules);

        // The loading dialog is shown when the chain is subscribed and dismissed in both the
        // success and the error branch.
        Disposable disposable = ApiServices
                .getBusUnionApi()
                .editBusUnion(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> showLoading())
                .subscribe(r -> {
                    dismissLoading();
                    ToastUtils.showToast("已保存");
                }, err -> {
                    dismissLoading();
                    Logger.error(err);
                    ToastUtils.showToast("保存失败");
                });

        compositeDisposable.add(disposable);
    }

    @OnClick
    public void clickAllianceAddHasCondition() {
        // Has-condition stores "2" and selects its image, matching the mapping in showUnionInfo.
        vipRules = "2";
        setConditionChecked(false);
    }

    @OnClick
    public void clickAllianceAddNoCondition() {
        vipRules = "1";
        setConditionChecked(true);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // Errors are only logged, leaving unionInfo null and the submit button as it was.
        Disposable disposable = ApiServices
                .getBusUnionApi()
                .getBusUnionInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> showLoading())
                .subscribe(i -> {
                    dismissLoading();
                    showUnionInfo(i);
                }, err -> {
                    dismissLoading();
                    Logger.error(err);
                });

        compositeDisposable.add(disposable);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_condition_condition);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending requests so their callbacks, which touch views and the dialog, do
        // not run after destroy; the dialog is dismissed afterwards.
        compositeDisposable.clear();
        dismissLoading();
        super.onDestroy();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    public void dismissLoading() {
        // Does nothing when no dialog was built or it is already hidden, which onDestroy relies
        // on.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // The dialog is built once and reused, and the isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
