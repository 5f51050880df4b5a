/*
 * Edits an alliance's introduction and rules. onLazyLoad fetches the current alliance info, fills
 * both text fields with it and enables the submit button, while the text handlers keep a length
 * counter under each field. Submitting sends the edited texts together with the loaded alliance
 * name. A loading dialog is shown during each request, and subscriptions are dropped in onDestroy.
 */
package com.brarino.ren.ui.alliance.setting.rule;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.internal.base.BaseActivity;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/alliance/rule")
public class AllianceRuleActivity extends BaseActivity {

    @BindView(R.id.et_alliance_rule_content)
    EditText etAllianceRuleContent;
    @BindView(R.id.tv_alliance_rule_content_length)
    TextView tvAllianceRuleContentLength;
    @BindView(R.id.et_alliance_rule_rule)
    EditText etAllianceRuleRule;

    @BindView(R.id.tv_alliance_rule_rule_length)
    TextView tvAllianceRuleRuleLength;
    @BindView(R.id.btn_alliance_rule_submit)
    Button btnAllianceRuleSubmit;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private LoadingDialog loadingDialog;
    /**
     * Set only by showAllianceInfo after a successful load; submit reads the alliance name from
     * it.
     */
    private BusUnionInfo allianceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_rule);
        ButterKnife.bind(this);
    }

    /**
     * Setting the text fires the text-changed handlers, so both counters also update to the loaded
     * lengths.
     */
    private void showAllianceInfo(BusUnionInfo allianceInfo) {
        this.allianceInfo = allianceInfo;
        btnAllianceRuleSubmit.setEnabled(true);
        etAllianceRuleContent.setText(allianceInfo.getBusinessAllianceContent());
        etAllianceRuleRule.setText(allianceInfo.getBusinessAllianceRule());
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Fetches the info on the io scheduler, maps the response through HttpResponseDataMapper
        // to a BusUnionInfo and shows it on the main thread. showLoading fires when the
        // subscription is made, before any response, and both outcomes hide it.
        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi().getBusUnionInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(allianceInfo -> {
                    hideLoading();
                    showAllianceInfo(allianceInfo);
                }, throwable -> {
                    hideLoading();
                    // A failed load is only logged, so the fields stay empty and the submit button
                    // keeps the enabled state the layout gave it.
                    Logger.error(throwable);
                });
        disposables.add(disposable);
    }

    @SuppressLint("SetTextI18n")
    @OnTextChanged
    public void onAllianceIntroduceTextChanged(Editable s) {
        String content = s.toString();
        // Shows the current length over 200; for example, 15 characters give 15/200. The counter
        // only displays the length and does not cap input.
        tvAllianceRuleContentLength.setText(content.length() + "/200");
    }

    @SuppressLint("SetTextI18n")
    @OnTextChanged
    public void onAllianceRuleTextChanged(Editable s) {
        String content = s.toString();
        // The same counter for the rules field.
        tvAllianceRuleRuleLength.setText(content.length() + "/200");
    }

    @OnClick
    public void clickAllianceRuleSubmit() {
        // An empty field falls back to its hint, so an untouched field can submit the hint text;
        // the user is asked to fill it in only when the hint is empty too.
        String content = etAllianceRuleContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            content = etAllianceRuleContent.getHint().toString();
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请填写商盟介绍.");
            return;
        }
        // Rules use the same text-then-hint fallback before the emptiness check.
        String rule = etAllianceRuleRule.getText().toString();
        if (TextUtils.isEmpty(rule)) {
            rule = etAllianceRuleRule.getHint().toString();
        }
        if (TextUtils.isEmpty(rule)) {
            ToastUtils.showToast("请填写商盟规则.");
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        // Expects allianceInfo to be loaded already; the loaded name is sent alongside the new
        // texts.
        params.put("business_alliance_name", allianceInfo.getBusinessAllianceName());
        params.put("business_alliance_content", content);
        params.put("business_alliance_rule", rule);
        // Same scheduling as the load, but the response passes through HttpResponseStatusChecker.
        // Both outcomes hide the dialog and show a toast, and failure also logs the error.
        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi().editBusUnion(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(response -> {
                    hideLoading();
                    ToastUtils.showToast("已保存");
                }, throwable -> {
                    hideLoading();
                    Logger.error(throwable);
                    ToastUtils.showToast("保存失败");
                });
        disposables.add(disposable);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending load and save subscriptions so that their callbacks don't run against this
        // destroyed activity's views.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates the dialog once and reuses it; the isShowing check keeps overlapping requests from
     * showing it twice.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
