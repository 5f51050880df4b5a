/*
 * Shows a finished repayment: the routed amount and time strings are injected into fields and
 * displayed as given, and both the back control and the finish button close the screen.
 */
package com.brarino.ren.ui.limit.repay.state;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/limit/repay/complete")
public class LimitRepayCompleteActivity extends BaseActivity {

    @Autowired(name = "extra_order_money")
    String orderMoney;

    @Autowired(name = "extra_order_time")
    String orderTime;

    @BindView(R.id.tv_limit_repay_complete_order_money)
    TextView tvLimitRepayCompleteOrderMoney;
    @BindView(R.id.tv_limit_repay_complete_order_time)
    TextView tvLimitRepayCompleteOrderTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_repay_complete);
        ButterKnife.bind(this);
        // Injection fills orderMoney and orderTime from the intent extras named in the Autowired
        // annotations, and onLazyLoad shows them unformatted.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onLazyLoad() {
        tvLimitRepayCompleteOrderMoney.setText(orderMoney);
        tvLimitRepayCompleteOrderTime.setText(orderTime);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void clickPageFinish() {
        finish();
    }
}
