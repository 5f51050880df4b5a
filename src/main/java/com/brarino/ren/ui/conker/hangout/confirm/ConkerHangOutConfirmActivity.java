/*
 * Confirmation screen, reached at "/conker/hangout/confirm", that shows the amount of one deal
 * item and lets the user submit it. onCreate sets the layout, has ARouter fill dealItem from the
 * intent, then has ButterKnife bind the money TextView and both click handlers. onLazyLoad, called
 * by the base class, renders the amount from dealItem. A submit click sends the item's id to the
 * loan API off the main thread; success closes the screen, and failure shows the error text in a
 * dialog. Both paths first dismiss the loading dialog that opens on subscription.
 */
package com.brarino.ren.ui.conker.hangout.confirm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseComponentActivity;
import com.gardevex.uilib.dialog.NoticeDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/conker/hangout/confirm")
public class ConkerHangOutConfirmActivity extends BaseComponentActivity {

    @BindView(R.id.tv_conker_hang_out_confirm_money)
    TextView tvConkerHangOutConfirmMoney;

    /**
     * Filled only by ARouter.inject in onCreate, and null when the launching intent carried no
     * such extra.
     */
    @Autowired(name = "extra_conker_deal_item")
    ConkerDealItem dealItem;

    /**
     * The dialog can't be dismissed by back or outside touch, and its single button has no
     * listener, so it only closes the dialog and the screen stays open for another try.
     */
    private void showErrorDialog(String errorMsg) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("提交持有");
        builder.setMessage(errorMsg);
        builder.setCancelable(false);
        builder.setPositive("确定", null);
        builder.create().show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (dealItem == null) {
            return;
        }
        // The stored amount is divided by 100.0 through DecimalMath before DateUtils.formatMoney
        // formats it, so a raw 12345 is shown as the formatted form of 123.45.
        tvConkerHangOutConfirmMoney.setText("您进行交易所持有的额度:" + DateUtils.formatMoney(DecimalMath.divideString(dealItem.getIbdMoney(), 100.0)));
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_hang_out_confirm);
        // Must run after setContentView and before onLazyLoad reads dealItem; ButterKnife then
        // binds the views declared in the layout set just above.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
    }

    /**
     * Carries no view id; ConkerHangOutConfirmActivity_ViewBinding attaches this to the
     * R.id.navigation_back view.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void submitClicked() {
        // Without a deal item there is no id to send, so the click does nothing and no loading
        // dialog appears.
        if (dealItem == null) {
            return;
        }
        // The request runs on the io scheduler and passes through HttpResponseStatusChecker;
        // results reach the main thread, and the subscription is scoped by the base class's
        // bindLifecycle.
        ApiServices.getLoanApi()
                .syncConker(dealItem.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .as(this.bindLifecycle())
                .subscribe(response -> {
                    dismissLoadingDialog();
                    finish();
                }, throwable -> {
                    dismissLoadingDialog();
                    // Shows the throwable's own message, whether it came from the network call or
                    // from the status checker.
                    showErrorDialog(throwable.getMessage());
                });
    }
}
