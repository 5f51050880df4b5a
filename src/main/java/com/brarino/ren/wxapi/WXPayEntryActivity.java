package com.brarino.ren.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.platform.PlatformHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Started by the WeChat app with the result of a payment: the SDK reads the intent, the answer
 * goes on to WechatPayHelper, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, PlatformHolder.getConfig().getOpenId())
                .handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WechatPayHelper.INSTANCE.onResponse(resp);
    }
}
