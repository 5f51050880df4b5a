/*
 * Binds the fragment's image, title, notice and loading views by id, and wires the complete button
 * to clickComplete through a debounced listener. On unbind it sets those fields to null and
 * removes the listener, so the fragment holds no views after its view is destroyed.
 */
package com.brarino.ren.ui.credit.person2.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthPerson2StateFragment_ViewBinding implements Unbinder {
  private CreditAuthPerson2StateFragment target;

  private View completeView;

  public CreditAuthPerson2StateFragment_ViewBinding(
      final CreditAuthPerson2StateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.ivCreditAuthPerson2StateImage = Utils.findRequiredViewAsType(source, R.id.iv_credit_auth_person_2_state_image, "field 'ivCreditAuthPerson2StateImage'", ImageView.class);
    target.tvCreditAuthPerson2StateTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_auth_person_2_state_title, "field 'tvCreditAuthPerson2StateTitle'", TextView.class);
    target.llCreditAuthPerson2StateNotice = Utils.findRequiredViewAsType(source, R.id.ll_credit_auth_person_2_state_notice, "field 'llCreditAuthPerson2StateNotice'", LinearLayout.class);
    target.llCreditAuthPerson2StateLoading = Utils.findRequiredViewAsType(source, R.id.ll_credit_auth_person_2_state_loading, "field 'llCreditAuthPerson2StateLoading'", LinearLayout.class);
    // The button is not a field of the fragment, so the binding keeps it in completeView in order
    // to detach the listener later.
    view = Utils.findRequiredView(source, R.id.btn_credit_auth_state_complete, "method 'clickComplete'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplete();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied locally because this.target is cleared before the fields are; a second unbind throws.
    CreditAuthPerson2StateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCreditAuthPerson2StateImage = null;
    target.tvCreditAuthPerson2StateTitle = null;
    target.llCreditAuthPerson2StateNotice = null;
    target.llCreditAuthPerson2StateLoading = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
