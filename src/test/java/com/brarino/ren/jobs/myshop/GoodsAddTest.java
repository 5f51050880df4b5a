/*
 * Fills every part of the add-goods form that 商品管理's upload button opens, then checks the
 * multipart shop/addgoods request field by field. The category and description screens are
 * followed, filled and fed back to the form with returnFrom. The image pick is answered directly
 * on the form with receiveResult. Each returnFrom must come after its screen is filled, and submit
 * comes last so that the request holds every value.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A goods item added from 商品管理: photo, name, category, stock, prices, description, delivery and flow sale. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Receives the result of the screen that the form started, as Android hands it back. */
    private static void returnFrom(Activity form, Activity screen) {
        // receiveResult finds the pending request by the started intent, so the form gets the
        // result code and data that the screen set, as finishing it would deliver them.
        shadowOf(form).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.idleUntil(() -> false, 100);
    }

    @Test
    public void goodsAreSentWithEveryPartOfTheForm() throws Exception {
        Activity manager = GoodsManagerTest.openTool("商品管理");
        manager.findViewById(R.id.btn_goods_manager_upload).performClick();
        Activity add = AppRun.followNextActivity();

        ((RecyclerView) add.findViewById(R.id.rv_add_goods_image_list)).getChildAt(0).performClick();
        // Tapping the first cell of the image list starts a picker. Its intent is taken with
        // nextStarted and answered at once with goods.png built by ServicePublishTest.pickedImage.
        shadowOf(add).receiveResult(AppRun.nextStarted(), 1004, ServicePublishTest.pickedImage(add, "goods.png"));
        ((EditText) add.findViewById(R.id.et_add_goods_name)).setText("桂花酒酿");
        ((EditText) add.findViewById(R.id.et_add_goods_stock)).setText("30");
        ((EditText) add.findViewById(R.id.et_add_goods_price)).setText("22.00");
        ((EditText) add.findViewById(R.id.et_add_goods_market_price)).setText("28.00");
        // A condition that never holds lets the typed text settle for the whole bound before the
        // category is opened.
        AppRun.idleUntil(() -> false, 100);

        add.findViewById(R.id.rl_add_goods_classify).performClick();
        Activity classify = AppRun.followNextActivity();
        // The categories load after the screen starts, so tapping before 食品 shows would find no
        // row.
        AppRun.idleUntil(() -> AppRun.findText(classify.getWindow().getDecorView(), "食品") != null);
        AppRun.tapRow(classify, "食品");
        returnFrom(add, classify);

        add.findViewById(R.id.tv_add_goods_detail).performClick();
        Activity detail = AppRun.followNextActivity();
        ((EditText) detail.findViewById(R.id.et_goods_upload_detail_desc)).setText("糯米酿造，冷藏保存");
        detail.findViewById(R.id.tv_goods_upload_detail_submit).performClick();
        returnFrom(add, detail);

        // Chooses seller delivery, which the request later carries as delivery 1.
        add.findViewById(R.id.tv_add_delivery_seller).performClick();
        SwitchButton flow = add.findViewById(R.id.btn_add_goods_flow_up);
        // Toggling only when the switch is off leaves it on in either case, rather than flipping
        // it back off.
        if (!flow.isChecked()) {
            // what a tap on the switch does
            flow.toggle();
        }
        AppRun.idleUntil(() -> false, 100);
        add.findViewById(R.id.tv_add_goods_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(complete.getWindow().getDecorView()).toString(),
                AppRun.visibleTexts(complete.getWindow().getDecorView()).contains("发布完成，我们会尽快审核您的商品"));
        BackendServer.Request request = BackendServer.shared().requests("shop/addgoods").get(0);
        assertEquals("桂花酒酿", request.field("pname"));
        assertEquals("21", request.field("classid"));
        assertEquals("30", request.field("prest"));
        assertEquals("22.00", request.field("prealprice"));
        assertEquals("糯米酿造，冷藏保存", request.field("pdesc"));
        assertEquals("1", request.field("delivery"));
        assertEquals("0", request.field("opencash"));
        // At least one part carries a filename, which is the picked image sent as a file.
        assertTrue(request.toString(), request.parts.stream().anyMatch(part -> part.filename != null));
    }
}
