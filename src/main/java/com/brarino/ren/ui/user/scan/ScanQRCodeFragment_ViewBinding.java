/*
 * Assigns the fragment's camera view from the inflated layout, throwing if the id is missing or is
 * not a ZXingView, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.brarino.ren.ui.user.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brarino.ren.R;

public class ScanQRCodeFragment_ViewBinding implements Unbinder {
  private ScanQRCodeFragment target;

  public ScanQRCodeFragment_ViewBinding(ScanQRCodeFragment target, View source) {
    this.target = target;

    target.zvScanCamera = Utils.findRequiredViewAsType(source, R.id.zv_scan_camera, "field 'zvScanCamera'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zvScanCamera = null;
  }
}
