package com.brarino.ren.ui.limit.contract;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.event.LimitContractEvent;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.rxbus.RxBus;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 赊购额度服务合同: shows the shop's credit contract. Opened with extra_must_agree (from the
 * re-sign popup on the main screen), it also offers signing; a signed contract is announced with
 * a LimitContractEvent, which closes that popup.
 */
@Route(path = "/limit/contract")
public class LimitContractActivity extends BaseActivity {

    private WebView webView;
    private Button btnAgree;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_contract);
        webView = findViewById(R.id.web_view);
        btnAgree = findViewById(R.id.btn_limit_contract_agree);
        findViewById(R.id.navigation_back).setOnClickListener(v -> finish());
        boolean mustAgree = getIntent().getBooleanExtra("extra_must_agree", false);
        btnAgree.setVisibility(mustAgree ? View.VISIBLE : View.GONE);
        btnAgree.setOnClickListener(v -> signContract());
    }

    @Override
    protected void onLazyLoad() {
        ApiRepository.INSTANCE.fetchShopContract()
                .observeOn(AndroidSchedulers.mainThread())
                .as(createLifecycleProvider())
                .subscribe(this::showContract, this::showError);
    }

    /**
     * The contract comes either as a link to the contract page or as its HTML text.
     */
    private void showContract(String contract) {
        if (URLUtil.isNetworkUrl(contract)) {
            webView.loadUrl(contract);
        } else {
            webView.loadDataWithBaseURL(null, contract, "text/html", "UTF-8", null);
        }
    }

    private void signContract() {
        // Disabled while the request runs, so one tap signs once.
        btnAgree.setEnabled(false);
        ApiServices.getLoanApi().applySignTemplate()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .as(createLifecycleProvider())
                .subscribe(response -> {
                    RxBus.getInstance().post(LimitContractEvent.build());
                    finish();
                }, throwable -> {
                    Logger.error(throwable);
                    btnAgree.setEnabled(true);
                    showError(throwable);
                });
    }
}
