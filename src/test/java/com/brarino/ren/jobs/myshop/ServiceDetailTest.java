/*
 * Opens a service from 服务管理 with WeChat installed, checks its detail screen and the shop/getadinfo
 * request, then shares it through the 分享到微信 entry of the share dialog. The request that the app
 * sent toward WeChat is read back and checked for scene, title and link. The share entry is
 * clicked the way its container expects: through its own listener, or as an item of an
 * AdapterView.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** A service's detail from 服务管理, shared to a WeChat chat as a link to the service. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void serviceDetailIsSharedToWechat() throws Exception {
        WechatTest.installWechat();
        Activity manager = GoodsManagerTest.openTool("服务管理");
        AppRun.shows(manager, "上门清洗空调");
        AppRun.tapRow(manager, "上门清洗空调");
        Activity detail = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(detail.getWindow().getDecorView()).toString(), AppRun.shows(detail, "示例小店餐饮有限公司"));
        assertTrue(AppRun.visibleTexts(detail.getWindow().getDecorView()).contains("专业师傅两小时上门"));
        // The aid A31 sent here is the same id that appears later in the shared link's hidden
        // parameter.
        assertEquals("A31", BackendServer.shared().requests("shop/getadinfo").get(0).field("aid"));

        detail.findViewById(R.id.navigation_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        View item = AppRun.findText(share.getWindow().getDecorView(), "分享到微信");
        // Walks up from the label until it reaches a view with its own click listener, or one
        // whose parent is an AdapterView, because a bare label inside a row may ignore
        // performClick.
        while (!item.hasOnClickListeners() && !(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        // List rows go through performItemClick with their adapter position so the list's item
        // listener runs; any other view takes a plain performClick.
        if (item.getParent() instanceof AdapterView) {
            AdapterView<?> items = (AdapterView<?>) item.getParent();
            items.performItemClick(item, items.getPositionForView(item), 0);
        } else {
            item.performClick();
        }
        // The extras of the intent sent toward WeChat are turned back into a SendMessageToWX.Req
        // so its fields can be checked.
        SendMessageToWX.Req req = new SendMessageToWX.Req(WechatTest.requestToWechat().getExtras());
        // WXSceneSession is the SDK's scene for a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("上门清洗空调", req.message.title);
        // The link carries the same service id, A31, that the detail requested.
        assertEquals("http://advert.example:8877?hidden=A31", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
