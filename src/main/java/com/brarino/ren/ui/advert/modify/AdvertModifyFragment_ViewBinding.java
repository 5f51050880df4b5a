/*
 * Wires the fragment's five bound view fields and two click handlers from the inflated layout, and
 * unbind reverses that wiring. Every lookup is required, so a layout missing one of these ids
 * fails at bind time with a message naming the field or method.
 */
package com.brarino.ren.ui.advert.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class AdvertModifyFragment_ViewBinding implements Unbinder {
  private AdvertModifyFragment target;

  private View viewClassify;

  private View viewSubmit;

  public AdvertModifyFragment_ViewBinding(final AdvertModifyFragment target, View source) {
    this.target = target;

    View view;
    target.etAdvertModifyName = Utils.findRequiredViewAsType(source, R.id.et_advert_modify_name, "field 'etAdvertModifyName'", EditText.class);
    // The classify view is both a field and a click target, so it is looked up once as a plain
    // View, then cast to TextView, keeping the untyped reference for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.et_advert_modify_classify, "field 'etAdvertModifyClassify' and method 'clickClassify'");
    target.etAdvertModifyClassify = Utils.castView(view, R.id.et_advert_modify_classify, "field 'etAdvertModifyClassify'", TextView.class);
    viewClassify = view;
    // Debouncing listeners ignore clicks that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClassify();
      }
    });
    target.switchAdvertModifyUp = Utils.findRequiredViewAsType(source, R.id.switch_advert_modify_up, "field 'switchAdvertModifyUp'", SwitchButton.class);
    target.etAdvertModifyContent = Utils.findRequiredViewAsType(source, R.id.et_advert_modify_content, "field 'etAdvertModifyContent'", EditText.class);
    target.rvAdvertModifyImageList = Utils.findRequiredViewAsType(source, R.id.rv_advert_modify_image_list, "field 'rvAdvertModifyImageList'", RecyclerView.class);
    // The submit view is only a click target, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_advert_modify_submit, "method 'clickSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertModifyFragment target = this.target;
    // A second unbind throws IllegalStateException; nulling the fields leaves the fragment holding
    // no views once its view is gone.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etAdvertModifyName = null;
    target.etAdvertModifyClassify = null;
    target.switchAdvertModifyUp = null;
    target.etAdvertModifyContent = null;
    target.rvAdvertModifyImageList = null;

    viewClassify.setOnClickListener(null);
    viewClassify = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
