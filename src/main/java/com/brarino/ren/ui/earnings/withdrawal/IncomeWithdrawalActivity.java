/*
 * Shows the shop's withdrawable balance and lets the user withdraw all of it. After lazy loading,
 * the balance is fetched and cached in myMoney. The withdrawal click sends that cached amount with
 * the shop id and user credentials, then reports the outcome in a dialog and finishes the screen
 * only on success. A 401 ApiException instead offers a jump to the WeChat binding screen. Both
 * requests share one CompositeDisposable, disposed in onDestroy, and one lazily created loading
 * dialog.
 */
package com.brarino.ren.ui.earnings.withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.AmountMyMoney;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.concurrent.TimeUnit;

/**
 *<p>
 *    余额提现页
 *</p>
 */
@Route(path = "/income/withdrawal")
public class IncomeWithdrawalActivity extends BaseActivity {
    @BindView(R.id.tv_income_balance)
    TextView tvEarningsBalance;

    /**
     * Last balance from the server; it stays null until the first fetch succeeds, and until then
     * the withdraw button does nothing.
     */
    private AmountMyMoney myMoney;
    private LoadingDialog loadingDialog;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The dialog is not cancelable, so it closes only through its positive button; finish decides
     * whether closing it also leaves the screen.
     */
    private void showResultDialog(boolean finish, String message){
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("余额提现");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            if(finish)
                finish();
        });

        builder.create().show();
    }

    /**
     * This dialog is cancelable, its negative button only dismisses, and its positive button
     * routes to the account binding list.
     */
    private void showBindWechatDialog(String message){
        SelectionDialog.Builder builder = new SelectionDialog.Builder(this);
        builder.setTitle("余额提现");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setNegative("我知道了", null);
        builder.setPositive("绑定微信", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance()
                    .build("/account/bind/list")
                    .navigation();
        });

        builder.create().show();
    }

    @OnClick(R.id.tv_income_balance_withdrawal)
    public void clickWithdrawal(){
        // Skips the request when no balance is loaded, the text is empty, or it parses to zero;
        // for example "0.00" parses to 0.0 and returns.
        if(myMoney == null || TextUtils.isEmpty(myMoney.getMoney()) || Double.parseDouble(myMoney.getMoney()) == 0)
            return;

        UserConfig config = UserConfig.INSTANCE;
        // The amount sent is the raw balance string as loaded, so the whole balance is withdrawn.
        Disposable disposable = ApiServices.getIncomeApi()
                .requestWithdrawal(ShopSession.INSTANCE.getShopId(),
                        config.getUid(),
                        config.getToken(),
                        myMoney.getMoney())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> showLoading())
                .subscribe(response->{
                    // Passing true makes the confirm button finish the activity after a successful
                    // withdrawal.
                    showResultDialog(true, "提现成功");
                    hideLoading();
                },throwable -> {
                    if(throwable instanceof ApiException){
                        ApiException exception = (ApiException) throwable;
                        // A 401 code from the server leads to the WeChat binding dialog. Any other
                        // failure, including non-API errors, shows the message and keeps the
                        // screen open.
                        if(exception.getCode() == 401){
                            showBindWechatDialog(exception.getMessage());
                        }else{
                            showResultDialog(false, throwable.getMessage());
                        }
                    }else{
                        showResultDialog(false, throwable.getMessage());
                    }
                    hideLoading();
                });

        disposables.add(disposable);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @OnClick(R.id.navigation_record)
    public void onNavigationRecord() {
        // redirect to withdrawal bills
        ARouter.getInstance().build("/income/withdrawal/bill").navigation();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        UserConfig config = UserConfig.INSTANCE;
        // The 300 ms delay holds the result back before mapping; the loading dialog appears on
        // subscribe and is hidden on either outcome.
        Disposable disposable = ApiServices.getIncomeApi()
                .fetchMyMoney(ShopSession.INSTANCE.getShopId(),
                        config.getUid(),
                        config.getToken())
                .subscribeOn(Schedulers.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(myMoney ->{
                    // Cached here for clickWithdrawal, which reads this same object.
                    this.myMoney = myMoney;
                    tvEarningsBalance.setText(this.myMoney.getMoney());
                    hideLoading();
                }, throwable -> hideLoading());

        disposables.add(disposable);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_withdrawal);
        // Binds the annotated views and click handlers to the inflated layout, so it must follow
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending callbacks from touching views or dialogs after
        // destruction; the loading dialog is then dismissed so it does not outlive the activity
        // window.
        disposables.dispose();
        hideLoading();
        super.onDestroy();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // The dialog is built once and reused, so overlapping requests share it; the isShowing
        // checks make repeated show and dismiss calls harmless.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(IncomeWithdrawalActivity.this)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
