/*
 * Posts a shop poster image to WeChat moments once the QR code is loaded: the QR bitmap is set on
 * the fragment's reused poster view, the view is rendered into a 320 by 550 dp bitmap, and that
 * bitmap is sent as an image message through the given IWXAPI.
 */
package com.brarino.ren.ui.flow.statistic;

import android.graphics.Bitmap;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
import com.brarino.ren.ui.activity.ViewBitmapUtils;
import com.brarino.ren.widget.FlowBigImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

class WeChatImageShareCallback implements BitmapLoadCallback {

  final FlowShopStatisticFragment fragment;
  final IWXAPI wxApi;

  WeChatImageShareCallback(FlowShopStatisticFragment fragment, IWXAPI wxApi) {
    this.fragment = fragment;
    this.wxApi = wxApi;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap) {
    FlowBigImageView bigImageView = this.fragment.getBigImageView();
    bigImageView.setQrCode(bitmap);
    // The parameter is reassigned to the rendered poster, so the whole poster is shared rather
    // than the bare QR bitmap.
    bitmap =
        ViewBitmapUtils.captureView(
            bigImageView, DisplayUtils.dpToPx(320.0F), DisplayUtils.dpToPx(550.0F));

    WXImageObject imageObject = new WXImageObject(bitmap);
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imageObject;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.scene = SendMessageToWX.Req.WXSceneTimeline;
    req.message = msg;
    wxApi.sendReq(req);
  }

  @Override
  public void onError(Throwable throwable) {}
}
