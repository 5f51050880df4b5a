/*
 * Connects SettleCardUploadFragment to its inflated layout. It fills the two image views and three
 * text views and sends clicks on the portrait, emblem, expiry and submit views to their handlers.
 * The two image views and the expiry view are both fields and click targets, so each is fetched
 * once and kept for unbinding. unbind clears the fields and listeners and can run only once.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleCardUploadFragment_ViewBinding implements Unbinder {

    private SettleCardUploadFragment target;

    private View portraitView;
    private View emblemView;
    private View expireView;
    private View submitView;

    public SettleCardUploadFragment_ViewBinding(SettleCardUploadFragment target, View source) {
        this.target = target;

        View view;
        // Each view is found once, then cast to the field type; a missing id or a wrong type
        // throws, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.iv_settle_card_upload_portrait_pic, "field 'ivSettleCardUploadPortraitPic' and method 'cardPortraitClicked'");
        target.ivSettleCardUploadPortraitPic = Utils.castView(view, R.id.iv_settle_card_upload_portrait_pic, "field 'ivSettleCardUploadPortraitPic'", ImageView.class);
        portraitView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap opens a single picker or
        // preview.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cardPortraitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_settle_card_upload_emblem_pic, "field 'ivSettleCardUploadEmblemPic' and method 'cardEmblemClicked'");
        target.ivSettleCardUploadEmblemPic = Utils.castView(view, R.id.iv_settle_card_upload_emblem_pic, "field 'ivSettleCardUploadEmblemPic'", ImageView.class);
        emblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cardEmblemClicked();
            }
        });
        // Name and number are plain fields with no click handler.
        target.etSettleCardUploadCardName = Utils.findRequiredViewAsType(source, R.id.et_settle_card_upload_card_name, "field 'etSettleCardUploadCardName'", EditText.class);
        target.etSettleCardUploadCardNo = Utils.findRequiredViewAsType(source, R.id.et_settle_card_upload_card_no, "field 'etSettleCardUploadCardNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_settle_card_upload_card_expire, "field 'etSettleCardUploadCardExpire' and method 'cardExpireClicked'");
        // The field is declared as TextView, so both an EditText and a plain TextView in the
        // layout pass the cast.
        target.etSettleCardUploadCardExpire = Utils.castView(view, R.id.et_settle_card_upload_card_expire, "field 'etSettleCardUploadCardExpire'", TextView.class);
        expireView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cardExpireClicked();
            }
        });
        submitView =
                Utils.findRequiredView(source, R.id.btn_settle_card_upload_submit, "method 'cardUploadSubmitClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cardUploadSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettleCardUploadFragment target = this.target;
        // Target is cleared first, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view is destroyed.
        target.ivSettleCardUploadPortraitPic = null;
        target.ivSettleCardUploadEmblemPic = null;
        target.etSettleCardUploadCardName = null;
        target.etSettleCardUploadCardNo = null;
        target.etSettleCardUploadCardExpire = null;

        portraitView.setOnClickListener(null);
        portraitView = null;
        emblemView.setOnClickListener(null);
        emblemView = null;
        expireView.setOnClickListener(null);
        expireView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
