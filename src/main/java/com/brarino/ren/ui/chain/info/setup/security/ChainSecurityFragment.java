/*
 * Shows the password form. It reads both entries on submit and hands them to the presenter, which
 * calls back showMessage, showLoading, hideLoading and closePage. The presenter arrives through
 * attachPresenter and must be set before onStart, because onStart calls subscribe and
 * onDestroyView calls unsubscribe on it. The activity meets this by building the presenter right
 * after adding the fragment.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class ChainSecurityFragment extends BaseFragment implements ChainSecurityView {

    @BindView(R.id.et_chain_security_password)
    EditText etChainSecurityPassword;
    @BindView(R.id.et_chain_security_confirm_password)
    EditText etChainSecurityConfirmPassword;

    private Unbinder unbinder;
    private ChainSecurityPresenter presenter;
    /**
     * Created on first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    public static ChainSecurityFragment newInstance() {
        return new ChainSecurityFragment();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(activity);
            builder.setCancelable(true);
            // Cancelling the dialog, for example with the back key, closes the whole page instead
            // of only hiding the loading state.
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                activity.finish();
            });
            loadingDialog = builder.create();
        }
        // Guards against showing the same dialog twice when showLoading is called again while it
        // is visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closePage() {
        activity.finish();
    }

    @Override
    public void attachPresenter(ChainSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick
    void clickSubmit() {
        // Raw text is passed without trimming; all checks on emptiness, length and matching are
        // done by the presenter.
        String password = etChainSecurityPassword.getText().toString();
        String confirmPassword = etChainSecurityConfirmPassword.getText().toString();

        presenter.submitPassword(password, confirmPassword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chain_security_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind so a pending submit request is disposed and its callbacks don't reach
        // a destroyed view.
        presenter.unsubscribe();

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe creates the presenter's disposable container, which the submit request's
        // onSubscribe adds to, so it must run before any submit click.
        presenter.subscribe();
    }
}
