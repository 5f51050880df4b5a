/*
 * Shows a popup with one SettleSelectItem's name, contact, ID-card and license text from
 * window_settle_select, using AnimationHelper show and dismiss animations. ButterKnife binds the
 * views in onViewCreated, and bindItem fills them. The next-step button either gives the window
 * and item to a ReadyListener or dismisses the window.
 */
package com.brarino.ren.ui.flow.settle;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.SettleSelectItem;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class SettleSelectWindow extends BasePopupWindow {
    @BindView(R.id.tv_settle_select_contact)
    TextView tvSettleSelectContact;
    @BindView(R.id.tv_settle_select_id_card)
    TextView tvSettleSelectIdCard;
    @BindView(R.id.tv_settle_select_license)
    TextView tvSettleSelectLicense;
    @BindView(R.id.tv_settle_select_title)
    TextView tvSettleSelectTitle;
    private ReadyListener readyListener;
    /**
     * Keeps the item from bindItem so the ready listener gets the same item that is shown.
     */
    private SettleSelectItem item;

    public SettleSelectWindow(Context context) {
        super(context);
        // The layout is set during construction. SettleSelectFragment calls bindItem right after
        // constructing the window, so the views are expected to be bound by then.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.window_settle_select);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    /**
     * Writes to the bound TextViews, so it must be called only after onViewCreated has bound them.
     */
    public SettleSelectWindow bindItem(SettleSelectItem item) {
        this.item = item;
        // Title, contact and ID-card text are set for every item type.
        tvSettleSelectTitle.setText(item.getSettleName());
        tvSettleSelectContact.setText(item.getContactName());
        tvSettleSelectIdCard.setText(item.getIdCardName());
        // The license line is made visible and filled only for types other than SMALL. For SMALL
        // its visibility stays as the layout sets it.
        if (SettleSelectItem.SMALL != item.getSettleType()) {
            tvSettleSelectLicense.setVisibility(View.VISIBLE);
            tvSettleSelectLicense.setText(item.getLicenseName());
        }
        return this;
    }

    /**
     * Returns this so calls can be chained.
     */
    public SettleSelectWindow setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // This is where the fields that bindItem writes to get assigned.
        ButterKnife.bind(this, contentView);
    }

    @OnClick(R.id.tv_settle_select_next_step)
    public void settleReadyClicked() {
        // Without a listener the button just calls dismiss(); with one, the listener is responsible for
        // it.
        if (readyListener == null) {
            dismiss();
        } else {
            readyListener.onSettleReady(this, item);
        }
    }

    /**
     * The listener receives the window so it can dismiss it itself, as SettleSelectFragment does.
     */
    public interface ReadyListener {
        /**
         * 当准备就绪时
         */
        void onSettleReady(BasePopupWindow window, SettleSelectItem item);
    }
}
