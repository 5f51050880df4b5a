/*
 * Shows the phone-number and password form and carries out what LoginDefaultPresenter decides: the
 * loading dialog, toasts, push alias binding and routing to the main or shop screen. It also opens
 * the register, password retrieval, app agreement and privacy pages. The presenter arrives through
 * onValue when LoginDefaultPresenterImpl is built. onStart has the presenter create its disposable
 * container, and onDestroyView clears it before releasing the view bindings.
 */
package com.brarino.ren.ui.login.login.original;

import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.login.LoginManager;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.internal.push.AliasManager;
import com.gardevex.uilib.dialog.LoadingDialog;

public class LoginDefaultFragment extends BaseFragment implements LoginDefaultView {
    private Unbinder unbinder;
    private LoginDefaultPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Set by the view binding when the layout is inflated and set back to null on unbind, so it
     * can only be used between onCreateView and onDestroyView.
     */
    @BindView(R.id.et_login_default_phone)
    EditText etLoginDefaultPhone;
    @BindView(R.id.et_login_default_passport)
    EditText etLoginDefaultPassport;

    public static LoginDefaultFragment newInstance() {
        return new LoginDefaultFragment();
    }

    @Override public void bindPush(String uid){
        AliasManager.getInstance().setAlias(hostActivity, uid);
    }

    @Override public void navigateShop(){
        // Unlike navigateMain, this does not set the login state to Logged.
        ARouter.getInstance().build("/chain/shop/index").navigation();
        hostActivity.finish();
    }

    @OnClick
    public void appAgreementClicked() {
        ARouter.getInstance().build("/app/agreement").navigation();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick
    public void loginSubmitClicked() {
        // The text is passed as typed, without trimming. The presenter rejects only empty input,
        // so a value made of spaces reaches the login request.
        String username = etLoginDefaultPhone.getText().toString();
        String password = etLoginDefaultPassport.getText().toString();
        presenter.loginWithPassword(username, password);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_default_fragment,
                container,
                false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override public void onDestroyView() {
        // Pending login requests are disposed before the bindings are released, so no result
        // reaches the cleared fields.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onValue(LoginDefaultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onStart() {
        super.onStart();
        // The presenter's container is created here, and loginSubmitClicked needs it to exist
        // before it can add a request.
        presenter.onPause2();
    }

    @OnClick
    public void privacyAgreementClicked() {
        ARouter.getInstance().build("/privacy/agreement").navigation();
    }

    @OnClick
    public void reigsterClicked(){
        ARouter.getInstance().build("/app/register").navigation();
    }

    @OnClick
    public void retrievePassportClicked(){
        ARouter.getInstance().build("/retrieve/passport").navigation();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) { loadingDialog.show(); }
    }

    @Override public void showToast(String message){
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateMain() {
        LoginManager.getInstance().setState(LoginManager.LoginState.Logged);
        // NEW_TASK with CLEAR_TASK starts the main tab screen in a freshly emptied task, so no
        // earlier screen remains to go back to.
        ARouter.getInstance()
                .build("/main/tab")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(hostActivity);
        hostActivity.finish();
    }
}
