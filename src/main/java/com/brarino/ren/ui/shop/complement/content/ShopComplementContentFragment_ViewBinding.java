/*
 * Binds the fragment's text field and save button. The field is assigned from the layout, and taps
 * on the button call clickComplementSave.
 */
package com.brarino.ren.ui.shop.complement.content;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplementContentFragment_ViewBinding implements Unbinder {
  private ShopComplementContentFragment target;

  private View view;

  public ShopComplementContentFragment_ViewBinding(
      final ShopComplementContentFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the view is missing or is not an EditText.
    target.etShopComplementContentText = Utils.findRequiredViewAsType(source, R.id.et_shop_complement_content_text, "field 'etShopComplementContentText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_complement_content_save, "method 'clickComplementSave'");
    this.view = view;
    // Debounced: a tap that comes before the main thread has re-enabled the listener after the
    // last one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplementSave();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so its view field can still be
    // nulled; a second unbind throws.
    ShopComplementContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopComplementContentText = null;

    view.setOnClickListener(null);
    view = null;
  }
}
