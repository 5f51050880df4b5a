/*
 * Shows the alliance's balance and lets the user withdraw it. getMoneySum fetches the balance
 * once, keeps it in myMoney and displays its amount. clickWithdrawal reads that stored value and
 * does nothing until it holds a non-empty, non-zero amount. Both network calls run on the io
 * scheduler, deliver on the main thread and are held in one CompositeDisposable that onDestroy
 * clears. A withdrawal shows a loading dialog while pending, then either a result dialog or, for
 * an ApiException with code 401, a dialog offering the account binding screen.
 */
package com.brarino.ren.ui.alliance.setting.balance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMyMoney;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/alliance/balance")
public class AllianceBalanceActivity extends BaseActivity {
    @BindView(R.id.tv_alliance_balance)
    TextView tvAllianceBalance;

    /**
     * Last balance returned by getMoneySum; it stays null until that call succeeds, so withdrawal
     * clicks before then are ignored.
     */
    private BusUnionMyMoney myMoney;
    /**
     * Collects every subscription started here so onDestroy can cancel whichever requests are
     * still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The balance request starts here rather than in onCreate, once the views are bound.
        getMoneySum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_balance);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy means a response arriving later no longer reaches the
        // text view or dialog callbacks.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick(R.id.tv_alliance_balance_withdrawal)
    public void clickWithdrawal() {
        if (myMoney == null) {
            return;
        }

        if (TextUtils.isEmpty(myMoney.getMoney())) {
            return;
        }

        // Three guards in order: nothing loaded, an empty amount, and a zero amount; for example
        // "0.00" parses to 0.0 and the click is dropped without a request.
        if (Double.parseDouble(myMoney.getMoney()) == 0) {
            return;
        }

        // Sends the withdrawal for the alliance id stored in ShopSession. doOnSubscribe shows the
        // loading dialog when the chain is subscribed, and both outcomes dismiss it.
        Disposable disposable = ApiServices.getBusUnionApi()
                .withdrawAction(ShopSession.INSTANCE.getAllianceId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(status -> {
                            // Confirming this result dialog finishes the screen, because isSucceed
                            // is true.
                            showWithdrawResult(true, status.message);
                            dismissLoading();
                        },
                        error -> {
                            if (error instanceof ApiException) {
                                ApiException apiException = (ApiException) error;
                                //还未绑定账号
                                if (apiException.getCode() == 401) {
                                    // Only an ApiException with code 401 takes the binding dialog
                                    // path; any other code, and any error of another type, shows a
                                    // failed result instead.
                                    showBindAccountDialog(apiException.getMessage());
                                } else {
                                    showWithdrawResult(false, error.getMessage());
                                }
                            } else {
                                showWithdrawResult(false, error.getMessage());
                            }
                            // Runs on every error path, after whichever dialog was chosen has been
                            // shown.
                            dismissLoading();
                        });

        disposables.add(disposable);
    }

    @OnClick(R.id.navigation_record)
    public void onNavigationRecord() {
        ARouter.getInstance()
                .build("/alliance/withdraw/record").navigation();

    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    private void getMoneySum() {
        // HttpResponseDataMapper turns the response into the BusUnionMyMoney value. A failure only
        // shows a toast and leaves myMoney unchanged, so withdrawal stays inactive if the balance
        // never loaded.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getMyMoney(ShopSession.INSTANCE.getAllianceId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moneySum -> {
                    myMoney = moneySum;
                    tvAllianceBalance.setText(moneySum.getMoney());
                }, error -> showToast(error.getMessage()));

        disposables.add(disposable);
    }

    /**
     * Cancelable dialog: the negative button has a null listener and only closes it, while the
     * positive button closes it and routes to the account binding list.
     */
    private void showBindAccountDialog(String message) {
        SelectionDialog.Builder builder = new SelectionDialog.Builder(this);
        builder.setTitle("余额提现");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setNegative("我知道了", null);
        builder.setPositive("绑定微信", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/account/bind/list").navigation();
        });
        builder.create().show();
    }

    /**
     * Not cancelable, so the user must press the button. Only a successful withdrawal then closes
     * this activity; after a failure the user stays on the balance screen.
     */
    private void showWithdrawResult(boolean isSucceed, String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("余额提现");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            if (isSucceed) {
                finish();
            }
        });

        builder.create().show();
    }

    /**
     * Created on the first showLoading call and reused for later requests.
     */
    private LoadingDialog loadingDialog;

    public void dismissLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }

        // The isShowing check keeps repeated calls from showing the same dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
