/*
 * Hosts the order-scoring screen. It inflates the layout, binds the back view and pulls the order
 * id from the intent. It then places an OrderScoreFragment in the container and wires a new
 * presenter to it. Every onCreate builds a fresh presenter, including when the activity is
 * recreated.
 */
package com.brarino.ren.ui.order.score;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/order/score")
public class OrderScoreActivity extends BaseActivity {

    @Autowired(name = "extra_order_id")
    String orderId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_score);

        ButterKnife.bind(this);

        // Must run before the presenter is built, because it sets orderId; if it ran later, the
        // presenter would keep a null id.
        ARouter.getInstance().inject(this);

        OrderScoreFragment fragment = (OrderScoreFragment) findFragmentById(R.id.fl_order_score_container);

        // If the container already holds a fragment, it is reused rather than adding a second one
        // to the same container.
        if (fragment == null) {
            fragment = OrderScoreFragment.newInstance();
            addFragment(R.id.fl_order_score_container, fragment);
        }

        // the presenter registers itself with the fragment
        new OrderScorePresenterImpl(fragment, orderId);
    }

}
