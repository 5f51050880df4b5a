/*
 * Connects the five clickable views of the WeChat login layout to LoginCompatFragment's handlers
 * and detaches them again. The constructor looks up each view by id, failing with an error that
 * names the handler when a view is missing. It installs a debouncing click listener on each view
 * that forwards to the fragment. The view references are kept only so unbind can remove those
 * listeners, and unbind may run once per binding.
 */
package com.brarino.ren.ui.login.login.compat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoginCompatFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as released.
     */
    private LoginCompatFragment target;

    private View wechatButton;
    private View waiterView;
    private View phoneChannelView;
    private View appAgreementView;
    private View privacyAgreementView;

    public LoginCompatFragment_ViewBinding(LoginCompatFragment target, View view) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the given method when the id is
        // absent, so a layout without this button fails when bound rather than when clicked.
        View wechatChannelBtn = Utils.findRequiredView(
                view,
                R.id.btn_login_compat_channel_wechat,
                "method 'clickChannelWeChat'"
                );
        wechatButton = wechatChannelBtn;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one WeChat
        // request rather than two.
        wechatChannelBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickChannelWeChat();
            }
        });
        View onNavigationWaiter = Utils.findRequiredView(view, R.id.navigation_waiter, "method 'onNavigationWaiter'");
        waiterView = onNavigationWaiter;
        onNavigationWaiter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNavigationWaiter();
            }
        });
        View phoneChannelBtn = Utils.findRequiredView(
                view,
                R.id.tv_login_compat_channel_phone,
                "method 'clickChannelPhone'");
        phoneChannelView = phoneChannelBtn;
        phoneChannelBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickChannelPhone();
            }
        });
        // This id and the privacy id are also looked up by the phone login binding, so both
        // layouts must define them.
        View appAppBtn = Utils.findRequiredView(view, R.id.tv_login_default_app_agreement, "method 'clickAppAgreement'");
        appAgreementView = appAppBtn;
        appAppBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickAppAgreement();
            }
        });

        View privacyBtn = Utils.findRequiredView(
                view,
                R.id.tv_login_default_privacy_agreement,
                "method 'clickPrivacyAgreement'");
        privacyAgreementView = privacyBtn;
        privacyBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickPrivacyAgreement();
            }
        });


    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        // Listeners are removed before the references are dropped, so the views no longer hold the
        // fragment through the anonymous listeners that captured it.
        wechatButton.setOnClickListener(null);
        wechatButton = null;
        waiterView.setOnClickListener(null);
        waiterView = null;
        phoneChannelView.setOnClickListener(null);
        phoneChannelView = null;
        appAgreementView.setOnClickListener(null);
        appAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
    }
}
