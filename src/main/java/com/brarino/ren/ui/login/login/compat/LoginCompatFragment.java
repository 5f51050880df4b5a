/*
 * Shows the WeChat login choices and carries out what LoginCompatPresenter decides: it starts
 * WeChat authorisation, opens the phone login, agreement and privacy pages, shows error, loading
 * and service-contact dialogs, and routes to the main or shop screen. The presenter is not created
 * here; it arrives through onValue when LoginCompatPresenterImpl is constructed, and every
 * presenter call assumes that has happened. onStart asks the presenter to prepare its disposable
 * container. onDestroyView removes the login-state listener, clears that container and releases
 * the view bindings, in that order.
 */
package com.brarino.ren.ui.login.login.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.login.LoginManager;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.image.StartupInitializer;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.internal.push.AliasManager;
import com.brarino.ren.ui.common.popup.WaiterPopupWindow;
import com.gardevex.platform.WechatLoginManager;
import com.gardevex.uilib.dialog.LoadingDialog;

public class LoginCompatFragment extends BaseFragment implements LoginCompatView {
    /**
     * Bound to the thread that constructs the fragment. WeChat callbacks are posted through it so
     * the presenter is called on that thread.
     */
    private Handler handler;
    private Unbinder unbinder;
    private AlertDialog alertDialog;
    private LoadingDialog loadingDialog;
    private LoginCompatPresenter presenter;
    /**
     * Kept so onDestroyView can remove the exact listener instance that onActivityCreated added.
     */
    private LoginManager.LoginStateListener loginListener;

    public static LoginCompatFragment newInstance() {
        return new LoginCompatFragment();
    }

    public LoginCompatFragment() {
        handler = new Handler();
    }


    /** 微信授权登录 */
    @OnClick
    void clickChannelWeChat() {
        WechatLoginManager.LoginRequest request = WechatLoginManager
                .getInstance()
                .builder(hostActivity);
        // Requests made in different milliseconds get different state strings.
        request.setState("app_state_" + System.currentTimeMillis());
        // The response is re-posted through the handler, so loginWithWeChat runs on the handler's
        // thread whichever thread delivers the callback.
        request.start(response -> handler.post(() -> {
            presenter.loginWithWeChat(response);
        }));
    }

    @OnClick
    void clickAppAgreement(){
        ARouter.getInstance().build("/app/agreement").navigation();
    }

    @OnClick
    void clickChannelPhone() {
        ARouter.getInstance().build("/app/login/default").navigation();
    }

    @OnClick
    void clickPrivacyAgreement(){
        ARouter.getInstance().build("/privacy/agreement").navigation();
    }

    @Override public void bindPush(String uid){
        // Passes the logged-in user id to AliasManager as the push alias.
        AliasManager.getInstance().setAlias(hostActivity, uid);
    }

    @Override
    public void navigateMain() {
        // Marks the session Logged before leaving, which is the state the listener set in
        // onActivityCreated waits for before running app initialization.
        LoginManager.getInstance().setState(LoginManager.LoginState.Logged);
        // CLEAR_TOP with SINGLE_TOP reuses an existing main tab screen in the task and finishes
        // the activities above it. The login host is then finished as well.
        ARouter.getInstance()
                .build("/main/tab")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(hostActivity);
        hostActivity.finish();
    }

    @Override public void navigateShop(){
        // Unlike navigateMain, this does not set the login state before leaving.
        ARouter.getInstance().build("/chain/shop/index").navigation();
        hostActivity.finish();
    }
    @OnClick
    void onNavigationWaiter() { presenter.loadWaiterInfo(); }

    @Override public void showWaiter(AppWaiterRep waiter){
        // A new centered popup is built on every call from the given contact's phone and WeChat
        // id; waiter must not be null.
        WaiterPopupWindow window = new WaiterPopupWindow(hostActivity);
        window.setContactsTitle("平台客服");
        window.setTelephone(waiter.getPhone());
        window.setWechatId(waiter.getWechat());
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs app initialization once a login succeeds. A new listener is added on every
        // onActivityCreated and removed at onDestroyView.
        loginListener = (state) -> {
            if(state == LoginManager.LoginState.Logged) {
                StartupInitializer.initializeAll(hostActivity);
            }
        };
        LoginManager.getInstance().addListener(loginListener);
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // Checks the message passed to the activity. It relies on the presenter having already
        // been attached through onValue.
        presenter.checkLoginState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_compat_fragment,
                container,
                false);
        // The Unbinder is kept so onDestroyView can detach the click listeners.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override public void onDestroyView() {
        // The listener is removed and pending requests are disposed before unbinding, so neither
        // can reach views that are being torn down.
        LoginManager.getInstance().removeListener(loginListener);
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onValue(LoginCompatPresenter presenter) {
        // Called from the presenter's constructor. This is the only place the presenter field is
        // set.
        this.presenter = presenter;
    }

    @Override public void onStart() {
        super.onStart();
        // loginWithWeChat and loadWaiterInfo add their subscriptions to the container created
        // here, so they need onStart to have run first.
        presenter.onPause2();
    }

    @Override
    public void showError(HttpResponse response) {
        // The dialog is built once; later errors reuse it with their own message.
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setMessage(response.message);
            builder.setPositiveButton("确定", null);
            alertDialog = builder.create();
        }
        alertDialog.setMessage(response.message);
        // Show is skipped when the dialog is already visible, so a second error does not stack a
        // new dialog; the visible one only gets the new text.
        if (!alertDialog.isShowing()) { alertDialog.show(); }
    }

    @Override
    public void showLoading() {
        // Created lazily on first use and then reused. Show is skipped if the dialog is already
        // visible, so repeated showLoading calls still leave one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) { loadingDialog.show(); }
    }

    /**
     * Passes the WeChat login parameters, already serialized to JSON by the presenter, to the
     * binding page under "extra_json". The login host is not finished.
     */
    @Override public void navigateBinding(String json){
        ARouter.getInstance()
                .build("/app/login/binding")
                .withString("extra_json", json)
                .navigation();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden, so both success
        // and error paths can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
