/*
 * Shows the upgrade agreement and forwards the user's choices to its presenter, which is handed in
 * through onValue rather than created here. The presenter drives the screen back through the view
 * methods: a notice dialog, the contract HTML in a WebView, then either closing or routing onward.
 * onStart and onDestroyView forward the lifecycle to onPause2 and onResume2, which create and
 * clear the presenter's subscriptions.
 */
package com.brarino.ren.ui.upgrade.agreement;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.AgreementDialog;

public class UpgradeAgreementFragment extends BaseFragment implements UpgradeAgreementView {

    private UpgradeAgreementPresenter presenter;

    @BindView(R.id.web_view)
    WebView mWebView;

    private Unbinder unbinder;

    public static UpgradeAgreementFragment newInstance() {
        return new UpgradeAgreementFragment();
    }

    @Override
    public void showAgreement(String content) {
        // The base URL and history URL are both null, and the content is read as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


    @Override
    public void goToCustomUpgrade(UpgradeInfo upgradeInfo, boolean flowUpgrade) {
        // newRule is not passed on; only the upgrade info and the flow flag reach the custom
        // upgrade route.
        ARouter.getInstance()
                .build("/upgrade/custom")
                .withParcelable("extra_c_upgrade", upgradeInfo)
                .withBoolean("extra_flow_upgrade", flowUpgrade)
                .navigation();
        // Finishing the host keeps back navigation from returning to the agreement.
        hostActivity.finish();
    }

    @Override
    public void onValue(UpgradeAgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on onValue having been called first; otherwise presenter is null here.
        presenter.loadAgreement();
    }


    @OnClick
    public void agreementNextClicked() {
        presenter.acceptAgreement();
    }

    @OnClick
    public void agreementQuitClicked() {
        presenter.rejectAgreement();
        // The host finishes whatever newRule is, after the presenter has had its chance to report
        // the rejection.
        hostActivity.finish();
    }

    @Override
    public void closeView() {
        hostActivity.finish();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_agreement_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's pending requests before the views they would update are released.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter's subscription container exists before requests are added to
        // it.
        presenter.onPause2();
    }

    @Override
    public void showAgreementDialog(String content) {
        AgreementDialog.Builder builder = new AgreementDialog.Builder(hostActivity);
        builder.setTitle("会员协议");
        // Html.fromHtml turns the markup into styled text for the dialog.
        builder.setMessage(Html.fromHtml(content));
        // A null listener means the positive button only dismisses the dialog.
        builder.setPositiveButton("阅读并知晓", null);
        // Cancelling leaves the flow entirely by finishing the host activity.
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            hostActivity.finish();
        });
        builder.create().show();
    }
}
