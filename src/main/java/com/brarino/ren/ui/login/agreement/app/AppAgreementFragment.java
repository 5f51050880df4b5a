/*
 * Shows the agreement text in a web view. Lazy init asks the presenter to load it, and the
 * presenter calls showAgreement with HTML content; onStart calls presenter.onPause2 and
 * onDestroyView calls presenter.onResume2.
 */
package com.brarino.ren.ui.login.agreement.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.BoundWebView;

public class AppAgreementFragment extends BaseFragment implements AppAgreementView{

    @BindView(R.id.web_app_agreement)
    BoundWebView mWebView;

    private AppAgreementPresenter presenter;
    private Unbinder unbinder;

    public static AppAgreementFragment newInstance() {
        return new AppAgreementFragment();
    }

    @Override
    public void setPresenter(AppAgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // presenter must already be set, which happens when the activity builds the presenter in
        // onCreate.
        presenter.loadAgreement();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.app_agreement_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any fetch still pending before unbind nulls the web view field.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    @Override
    public void showAgreement(String content) {
        // No base URL is given, so relative links inside the content have nothing to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
