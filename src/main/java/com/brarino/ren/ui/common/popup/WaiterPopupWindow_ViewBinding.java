/*
 * Connects WaiterPopupWindow to its layout. The constructor looks up five views into the popup's
 * fields and routes taps on the two submit views to the telephone and WeChat handlers. unbind
 * clears the fields and listeners and can run only once.
 */
package com.brarino.ren.ui.common.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WaiterPopupWindow_ViewBinding implements Unbinder {
    private WaiterPopupWindow target;

    /**
     * Both submit views are kept so that unbind can remove the listeners attached to them.
     */
    private View telephoneSubmitButton;
    private View wechatSubmitButton;

    public WaiterPopupWindow_ViewBinding(WaiterPopupWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
        // and names the field in the error.
        target.tvPopupWaiterContactsTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_waiter_contacts_title, "field 'tvPopupWaiterContactsTitle'", TextView.class);
        target.tvPopupWaiterContactsTelephone = Utils.findRequiredViewAsType(source, R.id.tv_popup_waiter_contacts_telephone, "field 'tvPopupWaiterContactsTelephone'", TextView.class);
        target.llPopupWaiterContactsTelephoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_popup_waiter_contacts_telephone_layout, "field 'llPopupWaiterContactsTelephoneLayout'", LinearLayout.class);
        target.tvPopupWaiterWechatTelephone = Utils.findRequiredViewAsType(source, R.id.tv_popup_waiter_wechat_telephone, "field 'tvPopupWaiterWechatTelephone'", TextView.class);
        target.llPopupWaiterContactsWechatLayout = Utils.findRequiredViewAsType(source, R.id.ll_popup_waiter_contacts_wechat_layout, "field 'llPopupWaiterContactsWechatLayout'", LinearLayout.class);
        View view;
        // The local view variable is reused: first for the telephone submit view, then for the
        // WeChat one below.
        view = Utils.findRequiredView(source, R.id.tv_popup_waiter_contacts_telephone_submit, "method 'clickTelephoneOperator'");
        telephoneSubmitButton = view;
        // The debouncing listener ignores taps until it re-enables itself, so one quick double tap
        // opens the dialer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTelephoneOperator();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_waiter_contacts_wechat_submit, "method 'clickWeChatIdOperator'");
        wechatSubmitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWeChatIdOperator();
            }
        });
    }

    @Override
    public void unbind() {
        WaiterPopupWindow target = this.target;
        // A cleared target means the bindings were already released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopupWaiterContactsTitle = null;
        target.tvPopupWaiterContactsTelephone = null;
        target.llPopupWaiterContactsTelephoneLayout = null;
        target.tvPopupWaiterWechatTelephone = null;
        target.llPopupWaiterContactsWechatLayout = null;

        // Removing the listeners keeps the views from calling into the popup after release.
        telephoneSubmitButton.setOnClickListener(null);
        telephoneSubmitButton = null;
        wechatSubmitButton.setOnClickListener(null);
        wechatSubmitButton = null;
    }
}
