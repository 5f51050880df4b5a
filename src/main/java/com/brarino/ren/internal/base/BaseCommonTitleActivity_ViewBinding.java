/*
 * ButterKnife binding for the title bar. The constructor looks up the five title views in the
 * source view and stores them in the activity's fields, and unbind clears them again.
 */
package com.brarino.ren.internal.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class BaseCommonTitleActivity_ViewBinding implements Unbinder {
  private BaseCommonTitleActivity activity;

  public BaseCommonTitleActivity_ViewBinding(BaseCommonTitleActivity target, View source) {
    this.activity = target;

    // findRequiredView throws with this field description when the id is missing, so a page layout
    // must keep all five ids.
    target.mPageTitleRootView = Utils.findRequiredView(source, R.id.rl_title_root,
        "field 'mPageTitleRootView'");
    target.mNavigationBackImage = Utils.findRequiredViewAsType(source, R.id.navigation_back,
        "field 'mNavigationBackImage'", ImageView.class);
    target.mPageTitleTv = Utils
        .findRequiredViewAsType(source, R.id.tv_page_title, "field 'mPageTitleTv'", TextView.class);
    target.mLeftTitleTv = Utils
        .findRequiredViewAsType(source, R.id.tv_left_title, "field 'mLeftTitleTv'", TextView.class);
    target.mRightTitleTv = Utils
        .findRequiredViewAsType(source, R.id.tv_right_title, "field 'mRightTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseCommonTitleActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a second unbind call throw instead of running twice.
    activity = null;

    target.mPageTitleRootView = null;
    target.mNavigationBackImage = null;
    target.mPageTitleTv = null;
    target.mLeftTitleTv = null;
    target.mRightTitleTv = null;
  }
}
