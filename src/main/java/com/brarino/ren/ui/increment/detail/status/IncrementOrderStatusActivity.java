/*
 * Shows the order amount received through routing as formatted money text, and closes itself from
 * either of its two buttons.
 */
package com.brarino.ren.ui.increment.detail.status;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/increment/order/status")
public class IncrementOrderStatusActivity extends BaseActivity {

    /**
     * Filled by ARouter injection from the Intent extra of the same name; null until inject runs.
     */
    @Autowired(name = "extra_order_money")
    String orderMoney;

    @BindView(R.id.tv_increment_order_status_money)
    TextView tvIncrementOrderStatusMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increment_order_status);
        // Binding and injection must both finish before showOrderMoney, which needs the bound
        // TextView and the injected amount.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        showOrderMoney();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void showOrderMoney() {
        tvIncrementOrderStatusMoney.setText(DateUtils.formatMoneyString(orderMoney));
    }

    /**
     * The generated view binding wires this to the complete button; both click handlers only
     * finish the activity.
     */
    @OnClick
    public void completeClicked() {
        finish();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
