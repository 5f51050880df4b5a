/*
 * Shows the add-logistics form, forwards user actions to the presenter and receives its results
 * through the OrderAddLogisticsView callbacks. Two checkbox pairs act as exclusive choices: seller
 * delivery or buyer pickup, and yes or no for logistics details, with yes showing the details
 * block. Submit reads the checkbox states and the number and phone text and passes them to the
 * presenter. On success it updates the pending-shipment count, posts an OrderAddLogisticsEvent on
 * the default EventBus and finishes the host activity.
 */
package com.brarino.ren.ui.order.logistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.unread.PendingShipmentNotifier;
import com.gardevex.uilib.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class OrderAddLogisticsFragment extends BaseFragment implements OrderAddLogisticsView {

    /**
     * Assigned only through setPresenter from the presenter's constructor; onStart and
     * onDestroyView call it, so the activity must build the presenter before the fragment starts.
     */
    private OrderAddLogisticsPresenter presenter;

    @BindView(R.id.cb_order_add_logistics_seller)
    CheckBox cbOrderAddLogisticsSeller;
    @BindView(R.id.cb_order_add_logistics_buyer)
    CheckBox cbOrderAddLogisticsBuyer;
    @BindView(R.id.cb_order_add_logistics_yes)
    CheckBox cbOrderAddLogisticsYes;
    @BindView(R.id.cb_order_add_logistics_no)
    CheckBox cbOrderAddLogisticsNo;
    /**
     * A TextView rather than an input: its text comes from the chooser result, and tapping it
     * opens the chooser.
     */
    @BindView(R.id.et_order_add_logistics_name)
    TextView etOrderAddLogisticsName;
    @BindView(R.id.et_order_add_logistics_number)
    EditText etOrderAddLogisticsNumber;
    @BindView(R.id.et_order_add_logistics_phone)
    EditText etOrderAddLogisticsPhone;
    @BindView(R.id.cl_order_add_logistics_layout)
    ConstraintLayout clOrderAddLogisticsLayout;

    private Unbinder unbinder;

    public static OrderAddLogisticsFragment newInstance() {
        return new OrderAddLogisticsFragment();
    }

    @Override
    public void onSubmitSuccess(String orderId, String confirm, String expressCode,
                                int unreadCount) {
        // unreadCount is 0 when the server response carried no unread data.
        PendingShipmentNotifier.INSTANCE.notifyShipment(PendingShipmentNotifier.SESSION_TYPE, unreadCount);

        OrderAddLogisticsEvent event = new OrderAddLogisticsEvent.Builder()
                .setOrderId(orderId)
                .setConfirm(confirm)
                .setExpressCode(expressCode)
                .build();

        EventBus.getDefault().post(event);

        // The event is posted before the activity finishes, so subscribers receive the order id,
        // confirm text and express code while this screen is still open.
        hostActivity.finish();
    }

    @Override
    public void setPresenter(OrderAddLogisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        // The dialog is created once and reused; the isShowing check keeps overlapping requests
        // from showing it twice.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickLogisticsChoose() {
        presenter.openLogisticsChooser();
    }

    @Override
    public void showLogisticsName(String name) {
        etOrderAddLogisticsName.setText(name);
    }

    @Override
    public void navigateToLogisticsChoose(int requestCode) {
        // Started with the host activity as the caller, so the result goes to the activity's
        // onActivityResult rather than to this fragment.
        ARouter.getInstance().build("/logistics/choose")
                .navigation(hostActivity, requestCode);
    }

    @OnCheckedChanged
    void onCheckedChanged(CheckBox checkBox, boolean isChecked) {
        // Each box sets its partner to the opposite state, which keeps exactly one of each pair
        // checked. Checking seller unchecks buyer, and that change calls this method again for
        // buyer with isChecked false. That call sets seller to true, which it already is, so no
        // further change fires and the chain stops.
        switch (checkBox.getId()) {
            case R.id.cb_order_add_logistics_seller:
                cbOrderAddLogisticsBuyer.setChecked(!isChecked);
                break;
            case R.id.cb_order_add_logistics_buyer:
                cbOrderAddLogisticsSeller.setChecked(!isChecked);
                break;
            case R.id.cb_order_add_logistics_yes:
                cbOrderAddLogisticsNo.setChecked(!isChecked);

                // Yes checked shows the logistics block, and yes unchecked hides it.
                if (isChecked) {
                    clOrderAddLogisticsLayout.setVisibility(View.VISIBLE);
                } else {
                    clOrderAddLogisticsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_order_add_logistics_no:
                cbOrderAddLogisticsYes.setChecked(!isChecked);

                // Mirrors the yes case: no checked hides the block, and no unchecked shows it.
                if (isChecked) {
                    clOrderAddLogisticsLayout.setVisibility(View.GONE);
                } else {
                    clOrderAddLogisticsLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                //no-op

        }

    }

    @OnClick
    void clickSubmit() {

        // Only seller and yes are read, because onCheckedChanged keeps buyer and no as their
        // complements.
        boolean isSeller = cbOrderAddLogisticsSeller.isChecked();
        boolean needLogistics = cbOrderAddLogisticsYes.isChecked();

        String number = etOrderAddLogisticsNumber.getText().toString();
        String phoneNumber = etOrderAddLogisticsPhone.getText().toString();

        presenter.submit(isSeller, needLogistics, number, phoneNumber);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_add_logistics_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        // Clearing pending requests before unbind stops any late callback from reaching views that
        // are about to be nulled.
        presenter.unsubscribe();

        unbinder.unbind();

        super.onDestroyView();
    }

    @Override public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container, which submit needs before it can add a
        // request.
        presenter.subscribe();
    }
}
