/*
 * Shows a contacts popup with a title, a telephone row and a WeChat row, and acts on taps on
 * either row. setTelephone and setWechatId store their value, hide the row when the value is empty
 * and otherwise show the text. The click handlers read the stored values: a telephone tap opens
 * the dialer, and a WeChat tap copies the id to the clipboard. The setters touch bound views, so
 * ButterKnife.bind in onViewCreated must have run first.
 */
package com.brarino.ren.ui.common.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class WaiterPopupWindow extends BasePopupWindow {
    @BindView(R.id.tv_popup_waiter_contacts_title)
    TextView tvPopupWaiterContactsTitle;
    @BindView(R.id.tv_popup_waiter_contacts_telephone)
    TextView tvPopupWaiterContactsTelephone;
    @BindView(R.id.ll_popup_waiter_contacts_telephone_layout)
    LinearLayout llPopupWaiterContactsTelephoneLayout;
    @BindView(R.id.tv_popup_waiter_wechat_telephone)
    TextView tvPopupWaiterWechatTelephone;
    @BindView(R.id.ll_popup_waiter_contacts_wechat_layout)
    LinearLayout llPopupWaiterContactsWechatLayout;
    private Context context;
    /**
     * Holds the last value given to setTelephone; clickTelephoneOperator dials it.
     */
    private String telephone;
    private String wechatId;

    public WaiterPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }


    private void showCopySuccessToast() {
        Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.popup_waiter_contacts);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        // Both null and an empty string hide the whole telephone row.
        if (TextUtils.isEmpty(telephone)) {
            llPopupWaiterContactsTelephoneLayout.setVisibility(View.GONE);
        } else {
            llPopupWaiterContactsTelephoneLayout.setVisibility(View.VISIBLE);
            tvPopupWaiterContactsTelephone.setText(telephone);
        }
    }

    public void setContactsTitle(String contactsTitle) {
        tvPopupWaiterContactsTitle.setText(contactsTitle);
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
        if (TextUtils.isEmpty(wechatId)) {
            llPopupWaiterContactsWechatLayout.setVisibility(View.GONE);
        } else {
            llPopupWaiterContactsWechatLayout.setVisibility(View.VISIBLE);
            tvPopupWaiterWechatTelephone.setText(wechatId);
        }
    }

    @Override
    public void onViewCreated(View view) {
        // Assigns the five view fields and attaches both click handlers through the generated
        // binding class.
        ButterKnife.bind(this, view);
    }

    @OnClick
    void clickTelephoneOperator() {
        // The number is joined to the scheme as given; ACTION_DIAL fills in the dialer without
        // placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    @OnClick
    void clickWeChatIdOperator() {
        // The clip has an empty label and, as its text, the id stored by setWechatId.
        ClipData clipData = ClipData.newPlainText("", wechatId);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // The toast appears only when the clipboard service was obtained.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clipData);
            showCopySuccessToast();
        }

    }

}
