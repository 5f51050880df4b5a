package com.brarino.ren.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.gardevex.platform.PlatformHolder;
import com.gardevex.platform.WechatLoginManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Started by the WeChat app with its answer to a login or share request: the SDK reads the
 * intent, a login answer goes on to WechatLoginManager, and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, PlatformHolder.getConfig().getOpenId(), true)
                .handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            WechatLoginManager.getInstance().handleResponse(resp);
        }
    }
}
