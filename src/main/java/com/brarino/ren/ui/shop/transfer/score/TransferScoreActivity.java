/*
 * Screen reached through the routing path "/transfer/score" that hosts the scoring fragment and
 * wires it to a presenter. onCreate inflates the layout, binds the back control, injects the two
 * order extras and then reuses or adds the fragment. It then builds a presenter with those ids,
 * and the presenter registers itself with the fragment.
 */
package com.brarino.ren.ui.shop.transfer.score;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/transfer/score")
public class TransferScoreActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Autowired(name = "extra_order_id")
    String orderId;

    @Autowired(name = "extra_order_yid")
    String orderYid;

    /**
     * No id is listed here; the binding class attaches this handler to the navigation_back view.
     */
    @OnClick
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_score);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because orderId and orderYid are only filled in
        // by this call.
        ARouter.getInstance().inject(this);
        TransferScoreFragment scoreFragment = (TransferScoreFragment) findFragmentById(R.id.fl_transfer_score_container);

        // After the activity is recreated, the fragment manager may already hold the fragment, so
        // a second copy is only added when none is found.
        if (null == scoreFragment) {
            scoreFragment = TransferScoreFragment.newInstance();
            addFragment(R.id.fl_transfer_score_container, scoreFragment);
        }

        // The activity keeps no reference to the presenter; the constructor hands it to the
        // fragment through setPresenter, and that keeps it alive.
        new TransferScorePresenterImpl(orderId, orderYid, scoreFragment, ApiRepository.getInstance());
    }
}
