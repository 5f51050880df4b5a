/*
 * Reads an amount as text and submits it through the loan API's conkerBackflow call. The request
 * runs on the IO scheduler, passes through HttpResponseStatusChecker, and its result is handled on
 * the main thread. A loading indicator shows from subscription until either callback. Success
 * routes to the hold complete path, and failure shows the error message in a dialog. The EditText
 * field is valid only between binding in onCreateView and unbinding in onDestroyView.
 */
package com.brarino.ren.ui.conker.flowback.hold;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FlowBackHoldFragment extends BaseLoadingFragment {

    private Unbinder unbinder;

    @BindView(R.id.et_flow_back_hold_money)
    EditText etFlowBackHoldMoney;

    public static FlowBackHoldFragment newInstance() {
        return new FlowBackHoldFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_back_hold_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound EditText and the submit listener so they do not outlive the fragment's
        // view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onFlowBackSubmitClicked() {
        final String money = etFlowBackHoldMoney.getText().toString();
        // Empty text ends here, with no request and no message; any non-empty text, even "abc", is
        // sent unchanged.
        if (TextUtils.isEmpty(money)) {
            return;
        }

        ApiServices.getLoanApi()
                .conkerBackflow(money)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .as(this.<HttpResponse>createLifecycleProvider())
                .subscribe(response -> {
                    // Each callback hides the indicator first, because the subscription that
                    // showed it has no other place that hides it.
                    hideLoading();
                    ARouter.getInstance().build("/conker/flowback/hold/complete").navigation();
                }, throwable -> {
                    hideLoading();
                    // The dialog shows the throwable's message exactly as given.
                    showMessageDialog(throwable.getMessage());
                });
    }

    /**
     * Builds a notice dialog with a fixed title and a single positive button with no listener;
     * setCancelable(false) means it cannot be dismissed by cancelling.
     */
    private void showMessageDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("积分持有");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", null);
        builder.create().show();
    }
}
