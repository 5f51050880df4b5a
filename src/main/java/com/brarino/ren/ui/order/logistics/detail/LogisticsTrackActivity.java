/*
 * Hosts the tracking screen. After inflating the layout and injecting orderId, it finds or adds
 * the track fragment in its container, then builds a presenter that links that fragment, the order
 * id and the shared API repository.
 */
package com.brarino.ren.ui.order.logistics.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/logistics/detail")
public class LogisticsTrackActivity extends BaseActivity {

    @Autowired(name = "extra_order_id")
    String orderId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_track);
        ButterKnife.bind(this);
        // This must run before the presenter is built below, because this call is what gives
        // orderId its value.
        ARouter.getInstance().inject(this);

        LogisticsTrackFragment logisticsTrackFragment =
                (LogisticsTrackFragment) findFragmentById(R.id.fl_logistics_track_container);
        // Reuses a fragment already in the container, such as one restored from saved state,
        // instead of adding a second one.
        if (logisticsTrackFragment == null) {
            logisticsTrackFragment = LogisticsTrackFragment.newInstance();
            addFragment(R.id.fl_logistics_track_container, logisticsTrackFragment);
        }

        // The instance is not stored here; its constructor hands itself to the fragment through
        // setPresenter, and the fragment keeps it.
        new LogisticsTrackPresenterImpl(logisticsTrackFragment, orderId, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
