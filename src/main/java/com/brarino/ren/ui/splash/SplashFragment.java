/*
 * Splash screen view that drives startup from the fragment side. On creation it either shows the
 * agreement bottom sheet or, if the agreement was already accepted, requests storage permission.
 * Accepting the sheet hands off to the presenter, which stores the acceptance and calls back into
 * requestPermissions. When the permission request ends, the presenter continues with loading
 * config and checking login, and calls back navigateToMain or navigateToLogin. onStart and
 * onDestroyView call the presenter's onPause2 and onResume2, which create and clear the container
 * that the permission subscription is added to.
 */
package com.brarino.ren.ui.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.AppContext;
import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.login.LoginManager;
import com.brarino.ren.image.StartupInitializer;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.AgreementState;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class SplashFragment extends BaseFragment implements SplashView {
    /**
     * requestEach emits one result per entry here, so adding permissions adds emissions but still
     * ends in one completion.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    Unbinder unbinder;
    private SplashPresenter presenter;
    private LoginManager.LoginStateListener loginListener;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void showAppAgreement() {
        // The clickable link range covers characters 34 to 44 of the string resource; if that text
        // changes the offsets must follow, and an end past the string length makes setSpan throw.
        final SpannableString guideAgreement = new SpannableString(getString(R.string.splash_app_agreement));

        guideAgreement.setSpan(
                new URLSpan("http://www.app-agreement.example/privacyclause.html"),
                34,
                45,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // The setters below write to the window's bound views, so they are called after the
        // constructor has set the content view.
        AppAgreementWindow window = new AppAgreementWindow(hostActivity);
        window.setTitle("《用户协议与隐私政策》");
        window.setMessage(guideAgreement);
        // Rejecting closes the sheet and finishes the host activity, ending startup.
        window.setNegativeButton("拒绝", popup -> {
            popup.dismiss();
            hostActivity.finish();
        });
        // Accepting leaves the next step to the presenter, which records acceptance and then calls
        // requestPermissions on this fragment.
        window.setPositiveButton("接受", popup -> {
            popup.dismiss();
            presenter.onAgreementAccepted();
        });
        // With back press and outside touches disabled, the two buttons are the way out of the
        // sheet.
        window.setBackPressEnable(false);
        window.setOutSideDismiss(false);
        // Full screen width plus bottom gravity make the popup sit as a bottom sheet.
        window.setWidth(DisplayUtils.getScreenWidth(hostActivity));
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);
        // On a first run the sheet is shown; once accepted, later launches go straight to the
        // permission request.
        if (AgreementState.INSTANCE.isAgreementRead()) {
            // 已经同意用户协议和隐私政策
            requestPermissions();
        } else {
            // 还没有同意用户协议和隐私政策
            showAppAgreement();
        }
    }

    @Override
    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs app-wide initialization once the state becomes Logged, which navigateToMain sets,
        // until onDestroyView removes the listener.
        loginListener = state -> {
            if (LoginManager.LoginState.Logged == state) {
                StartupInitializer.initializeAll(AppContext.getContext());
            }
        };
        LoginManager.getInstance().addListener(loginListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.splash_fragment, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the presenter clears its pending work and the views are
        // unbound, so no callback runs against a torn-down view.
        LoginManager.getInstance().removeListener(loginListener);
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposable container if it is missing; onSubscribe adds
        // to that container.
        presenter.onPause2();
    }

    @Override
    public void requestPermissions() {
        RxPermissions permissions = new RxPermissions(hostActivity);
        // A denied permission still arrives as an emission followed by completion, so both the
        // error and completion branches move startup on through onPermissionFinished rather than
        // blocking on a refusal.
        Disposable disposable = permissions
                .requestEach(PERMISSIONS)
                .subscribe(permission -> {
                            Logger.info(permission.toString());
                        },
                        throwable -> {
                            // Error
                            presenter.onPermissionFinished();
                        },
                        () -> {
                            // Completed
                            presenter.onPermissionFinished();
                        });

        // Handing the subscription to the presenter lets onResume2 cancel it when the view is
        // destroyed.
        presenter.onSubscribe(disposable);
    }

    @Override
    public void navigateToMain() {
        // Setting Logged is the state the listener registered in onActivityCreated reacts to.
        LoginManager.getInstance().setState(LoginManager.LoginState.Logged);

        ARouter.getInstance()
                .build("/main/tab")
                .withInt("extra_page_flags",
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(hostActivity);
        // Finishing the host removes the splash screen from the back stack.
        hostActivity.finish();
    }

    @Override
    public void navigateToLogin(String message) {
        // Unlike navigateToMain, this leaves the splash activity running; message is empty when
        // there is no error text.
        ARouter.getInstance()
                .build("/app/login")
                .withString("extra_page_msg", message)
                .navigation(hostActivity);
    }
}
