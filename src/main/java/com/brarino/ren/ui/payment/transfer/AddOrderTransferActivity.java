/*
 * Hosts the transfer-order payment screen at route "/addorder/transfer". It reads the order from
 * its launch extra, places AddOrderTransferFragment in its container and creates the presenter
 * that links the two. The back button is the only action handled at activity level.
 */
package com.brarino.ren.ui.payment.transfer;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/addorder/transfer")
public class AddOrderTransferActivity extends BaseActivity {
    @Autowired(name = "extra_transfer_order") TransferOrder transferOrder;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_order_transfer_activity);
        ButterKnife.bind(this);
        /* 依赖注入 */
        ARouter.getInstance().inject(this);

        // After recreation the fragment manager may already hold the fragment, so it is looked up
        // before a new one is added. In both cases a fresh presenter is attached below, because
        // the presenter's constructor calls setPresenter on the view.
        AddOrderTransferFragment view = (AddOrderTransferFragment) findFragment(R.id.fl_add_order_transfer_container);
        if (view == null) {
            view = AddOrderTransferFragment.newInstance();
            addFragment(R.id.fl_add_order_transfer_container, view);
        }
        // Runs after injection so the presenter receives the injected order, which is null if the
        // extra was absent.
        new AddOrderTransferPresenterImpl(view, transferOrder);
    }

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick public void onNavigationBack() {
        finish();
    }
}
