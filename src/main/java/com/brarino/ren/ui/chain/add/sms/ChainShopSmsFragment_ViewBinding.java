/*
 * Binds the fragment's views and click handlers. The constructor looks up the two input fields and
 * the send-code button by id and assigns them to the fragment's fields. It then hooks debounced
 * clicks on the send and next buttons to clickSendSms and clickSubmit. unbind reverses all of
 * this: it nulls the fragment's view fields and detaches both listeners.
 */
package com.brarino.ren.ui.chain.add.sms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainShopSmsFragment_ViewBinding implements Unbinder {

  private ChainShopSmsFragment target;

  private View sendSmsButton;

  private View nextButton;

  public ChainShopSmsFragment_ViewBinding(final ChainShopSmsFragment fragment, View source) {
    target = fragment;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view is not an
    // EditText.
    fragment.etChainShopSmsPhone = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_sms_phone, "field 'etChainShopSmsPhone'", EditText.class);
    fragment.etChainShopSmsSms = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_sms_sms, "field 'etChainShopSmsSms'", EditText.class);
    // The send-code button is both a bound field and a click target, so the view is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_chain_shop_sms_sms, "field 'btnChainShopSmsSms' and method 'clickSendSms'");
    // castView checks that the view is a TextView and names the field in the error if it is not.
    fragment.btnChainShopSmsSms = Utils.castView(view, R.id.btn_chain_shop_sms_sms, "field 'btnChainShopSmsSms'", TextView.class);
    sendSmsButton = view;
    // The debouncing listener filters rapid repeated taps before calling clickSendSms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.clickSendSms();
      }
    });
    // The next button is held only so that unbind can remove its listener. The fragment has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btn_chain_shop_sms_next, "method 'clickSubmit'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ChainShopSmsFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.etChainShopSmsPhone = null;
    target.etChainShopSmsSms = null;
    target.btnChainShopSmsSms = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment.
    sendSmsButton.setOnClickListener(null);
    sendSmsButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
