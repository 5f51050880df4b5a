package com.brarino.ren.ui.splash;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet shown at startup until the user accepts the agreement. The setters use the bound
 * text views, so they work only after onViewCreated has bound them.
 */
public class AppAgreementWindow extends BasePopupWindow {
    @BindView(R.id.tv_app_agreement_message)
    TextView tvAppAgreementMessage;
    @BindView(R.id.tv_app_agreement_negative)
    TextView tvAppAgreementNegative;
    @BindView(R.id.tv_app_agreement_positive)
    TextView tvAppAgreementPositive;

    @BindView(R.id.tv_app_agreement_title)
    TextView tvAppAgreementTitle;
    private OnAgreementClickListener negativeListener;
    private OnAgreementClickListener positiveListener;

    public AppAgreementWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.window_app_agreement);
    }

    /**
     * 设置内容
     *
     * @param message 消息
     */
    public AppAgreementWindow setMessage(SpannableString message) {
        tvAppAgreementMessage.setText(message);
        // Without LinkMovementMethod, the URLSpan in the message is drawn but does not respond to
        // taps.
        tvAppAgreementMessage.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * 设置反向按钮
     *
     * @param text 按钮标题
     * @param cb   点击回调
     */
    public AppAgreementWindow setNegativeButton(String text, OnAgreementClickListener cb) {
        // Set both buttons before the window can be clicked, because the click handlers call their
        // listener without a null check.
        negativeListener = cb;
        tvAppAgreementNegative.setText(text);
        return this;
    }

    /**
     * 设置正向按钮
     *
     * @param text 按钮标题
     * @param cb   点击回调
     */
    public AppAgreementWindow setPositiveButton(String text, OnAgreementClickListener cb) {
        positiveListener = cb;
        tvAppAgreementPositive.setText(text);
        return this;
    }

    /**
     * 设置标题
     *
     * @param title title
     */
    public AppAgreementWindow setTitle(String title) {
        tvAppAgreementTitle.setText(title);
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Fills the @BindView fields and wires both button clicks from contentView. Every setter
        // above depends on this having run.
        ButterKnife.bind(this, contentView);
    }

    /**
     * These handlers get their view ids from AppAgreementWindow_ViewBinding, not from the
     * annotation.
     */
    @OnClick
    public void onNegativeClicked() {
        negativeListener.onAgreementClick(AppAgreementWindow.this);
    }

    @OnClick
    public void onPositiveClicked() {
        positiveListener.onAgreementClick(AppAgreementWindow.this);
    }

    /**
     * The callback receives the window itself, so it can act on it without keeping its own
     * reference.
     */
    public interface OnAgreementClickListener {

        /**
         * 协议点击回调
         *
         * @param win 当前弹窗
         */
        void onAgreementClick(BasePopupWindow win);
    }
}
