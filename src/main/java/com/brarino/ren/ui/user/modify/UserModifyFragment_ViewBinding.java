/*
 * Binds the fragment's seven view fields from the inflated layout and routes clicks on the submit
 * button and the address-chooser row to clickSubmit and clickChooseAddress. unbind nulls the
 * fields and removes both listeners, and it may run only once per binding.
 */
package com.brarino.ren.ui.user.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UserModifyFragment_ViewBinding implements Unbinder {
  private UserModifyFragment target;

  private View submitView;

  private View chooseAddressView;

  @UiThread
  public UserModifyFragment_ViewBinding(final UserModifyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view is of
    // another type, so a layout change that drops a view fails at bind time.
    target.etEditUserNickname = Utils.findRequiredViewAsType(source, R.id.et_user_modify_nickname, "field 'etEditUserNickname'", EditText.class);
    target.etEditUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_modify_phone, "field 'etEditUserPhone'", EditText.class);
    target.etEditUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_modify_address, "field 'etEditUserAddress'", EditText.class);
    target.tvEditUserLongitude = Utils.findRequiredViewAsType(source, R.id.tv_user_modify_longitude, "field 'tvEditUserLongitude'", TextView.class);
    target.tvEditUserLatitude = Utils.findRequiredViewAsType(source, R.id.tv_user_modify_latitude, "field 'tvEditUserLatitude'", TextView.class);
    target.llUserModifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_modify_layout, "field 'llUserModifyLayout'", LinearLayout.class);
    target.etUserModifyWeChatId = Utils.findRequiredViewAsType(source, R.id.et_user_modify_we_chat_id, "field 'etUserModifyWeChatId'", EditText.class);
    // The view variable is reused for both click targets, and each target is also stored so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_user_modify_submit, "method 'clickSubmit'");
    submitView = view;
    // The debouncing listener filters a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_modify_choose_address_layout, "method 'clickChooseAddress'");
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChooseAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; the null check makes
    // a second unbind throw.
    UserModifyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etEditUserNickname = null;
    target.etEditUserPhone = null;
    target.etEditUserAddress = null;
    target.tvEditUserLongitude = null;
    target.tvEditUserLatitude = null;
    target.llUserModifyLayout = null;
    target.etUserModifyWeChatId = null;

    // Both listeners hold the fragment, so removing them lets it be released along with its view.
    submitView.setOnClickListener(null);
    submitView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
  }
}
