/*
 * Popup with a message and agree and disagree choices about the service contract. onViewCreated
 * binds the views, then turns part of the message string into a coloured, tappable link. The link
 * and the agree button both open the contract route with extra_must_agree set to true. The
 * disagree button finishes every activity that AppContext lists.
 */
package com.brarino.ren.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.AppContext;
import com.brarino.ren.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description:强制重新签署　服务协议
 */
public class MustResignContactPopupWindow extends BasePopupWindow {

    @BindView(R.id.tv_popup_bottom_selection_message)
    TextView tvPopupBottomSelectionMessage;

    public MustResignContactPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_selection_layout);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binding fills tvPopupBottomSelectionMessage and hooks the two @OnClick methods through
        // MustResignContactPopupWindow_ViewBinding, so it must come before the field is used
        // below.
        ButterKnife.bind(this, contentView);
        SpannableString span= new SpannableString(getContext().getResources().getString(R.string.must_regsign_contact_msg));
        // Characters from index 25 up to, but not including, 31 become clickable; setSpan throws
        // IndexOutOfBoundsException if the resource string is shorter than 31 characters.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigateToContract();
            }
        }, 25, 31, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView ignores taps on a ClickableSpan, so the link
        // would never call navigateToContract.
        tvPopupBottomSelectionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_4FA2F8)),25,31, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvPopupBottomSelectionMessage.setText(span);
    }

    private void navigateToContract(){
        ARouter.getInstance().build("/limit/contract")
                .withBoolean("extra_must_agree",true)
                .navigation();
    }

    @OnClick(R.id.tv_popup_bottom_selection_agree)
    public void clickResignAgree() {
        navigateToContract();
    }

    @OnClick(R.id.tv_popup_bottom_selection_disagree)
    public void clickResignDisagree() {
        // Finishes each activity that AppContext.getActivities() returns.
        for(Activity activity : AppContext.getActivities()) {
            activity.finish();
        }
    }
}
