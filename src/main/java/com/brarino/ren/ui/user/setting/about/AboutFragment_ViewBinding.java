/*
 * Fills tvAboutContent from the inflated view and sets it back to null in unbind; a second unbind
 * throws.
 */
package com.brarino.ren.ui.user.setting.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view found is not a TextView.
    target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.tv_about_content, "field 'tvAboutContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutContent = null;
  }
}
