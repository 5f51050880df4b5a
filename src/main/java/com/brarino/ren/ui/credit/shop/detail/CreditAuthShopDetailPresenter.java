/*
 * The detail screen's presenter contract: load the record into the view and open the image
 * preview.
 */
package com.brarino.ren.ui.credit.shop.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface CreditAuthShopDetailPresenter extends LifecycleListener {

  void openImagePreview(androidx.core.app.ActivityOptionsCompat compat);

  void loadAuthInfo();
}
