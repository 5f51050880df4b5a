/*
 * Lists the actions the fragment passes to its presenter, on top of the subscribe and unsubscribe
 * calls made from the fragment's lifecycle.
 */
package com.brarino.ren.ui.shop.complement.pictures;

import android.content.Context;
import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopComplementPresenter extends LifecycleListener {
  void handleActivityResult(int requestCode, int resultCode, Intent data);

  void previewImage(int position);

  void saveImages(Context context);

  void openImagePicker();

  void loadComplement();
}
