/*
 * Actions the category screen can request, together with the lifecycle hooks inherited from
 * LifecycleListener.
 */
package com.brarino.ren.ui.user.want;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface WantPresenter extends LifecycleListener {
  void loadCategories();
  void toggleCategory(int position);
  void submit();
}
