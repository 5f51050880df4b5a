/*
 * Binds TransferFragment's view fields by id and routes the three radio buttons' checked changes
 * and the submit click back to the fragment. Each lookup is required, so a layout missing any of
 * these ids fails while binding rather than later. The views that carry listeners are kept in
 * fields so unbind can detach those listeners after nulling the fragment's fields. unbind works
 * once and throws on a second call.
 */
package com.brarino.ren.ui.shop.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransferFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private TransferFragment target;

  /**
   * Kept for unbind, because the fragment's own field is nulled first; this is the remaining
   * handle for removing the listener.
   */
  private View normalRadioView;

  private View securedRadioView;

  private View pledgeRadioView;

  private View submitButtonView;

  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, and fails with this message naming the field.
    target.ivTransferShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_transfer_shop_avatar, "field 'ivTransferShopAvatar'", CircleImageView.class);
    target.tvTransferShopName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_shop_name, "field 'tvTransferShopName'", TextView.class);
    target.rlTransferShopBackground = Utils.findRequiredViewAsType(source, R.id.rl_transfer_shop_background, "field 'rlTransferShopBackground'", RelativeLayout.class);
    target.tvTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransferMoney'", TextView.class);
    target.etTransferMoney = Utils.findRequiredViewAsType(source, R.id.et_transfer_money, "field 'etTransferMoney'", EditText.class);
    target.etTransferRemark = Utils.findRequiredViewAsType(source, R.id.et_transfer_remark, "field 'etTransferRemark'", EditText.class);
    View view;
    // Found as a plain View first, so the same reference can both be cast into the field and
    // receive the checked listener.
    view = Utils.findRequiredView(source, R.id.rb_transfer_normal, "field 'rbTransferNormal' and method 'onRadioCheckChanged'");
    target.rbTransferNormal = Utils.castView(view, R.id.rb_transfer_normal, "field 'rbTransferNormal'", RadioButton.class);
    normalRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All three buttons share one handler, which tells them apart by id.
        target.onRadioCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transfer_secured, "field 'rbTransferSecured' and method 'onRadioCheckChanged'");
    target.rbTransferSecured = Utils.castView(view, R.id.rb_transfer_secured, "field 'rbTransferSecured'", RadioButton.class);
    securedRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transfer_pledge, "field 'rbTransferPledge' and method 'onRadioCheckChanged'");
    target.rbTransferPledge = Utils.castView(view, R.id.rb_transfer_pledge, "field 'rbTransferPledge'", RadioButton.class);
    pledgeRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheckChanged(buttonView, isChecked);
      }
    });
    target.rgTransferType = Utils.findRequiredViewAsType(source, R.id.rg_transfer_type, "field 'rgTransferType'", RadioGroup.class);
    target.rvTransferServiceType = Utils.findRequiredViewAsType(source, R.id.rv_transfer_service_type, "field 'rvTransferServiceType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_submit, "field 'btnTransferSubmit' and method 'clickTransferSubmit'");
    target.btnTransferSubmit = Utils.castView(view, R.id.btn_transfer_submit, "field 'btnTransferSubmit'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset has run, so
    // clicks delivered in the same pass call clickTransferSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTransferSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    TransferFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's asynchronous callbacks, such as the palette
    // listener, see that the view is gone.
    target.ivTransferShopAvatar = null;
    target.tvTransferShopName = null;
    target.rlTransferShopBackground = null;
    target.tvTransferMoney = null;
    target.etTransferMoney = null;
    target.etTransferRemark = null;
    target.rbTransferNormal = null;
    target.rbTransferSecured = null;
    target.rbTransferPledge = null;
    target.rgTransferType = null;
    target.rvTransferServiceType = null;
    target.btnTransferSubmit = null;

    ((CompoundButton) normalRadioView).setOnCheckedChangeListener(null);
    normalRadioView = null;
    ((CompoundButton) securedRadioView).setOnCheckedChangeListener(null);
    securedRadioView = null;
    ((CompoundButton) pledgeRadioView).setOnCheckedChangeListener(null);
    pledgeRadioView = null;
    // The submit button's click listener is removed the same way.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
