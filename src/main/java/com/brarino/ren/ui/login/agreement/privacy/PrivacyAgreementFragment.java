/*
 * Data flows from presenter.loadPolicy back through showContent into the web view. onStart has the
 * presenter prepare its subscription container. onDestroyView has the presenter drop pending work
 * before the views are unbound, so a late response cannot reach a cleared mWebView.
 */
package com.brarino.ren.ui.login.agreement.privacy;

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

/**
 * Shows the privacy policy as HTML; the presenter arrives through onValue and must be set before
 * onLazyInitView, onStart or onDestroyView run.
 */
public class PrivacyAgreementFragment extends BaseFragment implements PrivacyAgreementView {

    @BindView(R.id.web_privacy_agreement)
    BoundWebView mWebView;

    private Unbinder unbinder;
    private PrivacyAgreementPresenter presenter;

    public static PrivacyAgreementFragment newInstance() {
        return new PrivacyAgreementFragment();
    }

    @Override
    public void onValue(PrivacyAgreementPresenter value) {
        presenter = value;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The presenter adds its subscription to a container that only onPause2 creates, so
        // onPause2 (called from onStart) must already have run.
        presenter.loadPolicy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_agreement_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed first, while mWebView is still bound.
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
    public void showContent(String content) {
        // With a null base URL and null history URL, plus an explicit HTML type and UTF-8, the
        // string is rendered as page content rather than loaded as an address.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
