/*
 * Fills the message fragment's list and label fields by id from the bound view, failing if either
 * is missing or of the wrong class, and nulls them again on unbind.
 */
package com.brarino.ren.ui.main.normal.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
  private MainMessageFragment target;

  public MainMessageFragment_ViewBinding(MainMessageFragment target, View source) {
    this.target = target;

    target.rlMainMessageList = Utils.findRequiredViewAsType(source, R.id.rl_main_message_list, "field 'rlMainMessageList'", RecyclerView.class);
    target.tvMeAccountState = Utils.findRequiredViewAsType(source, R.id.tv_me_account_state, "field 'tvMeAccountState'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMessageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMainMessageList = null;
    target.tvMeAccountState = null;
  }
}
