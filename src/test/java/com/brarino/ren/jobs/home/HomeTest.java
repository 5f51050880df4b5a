package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.activity.build.ActivityBuildListActivity;
import com.brarino.ren.ui.activity.coupon.detail.ActivityCouponDetailActivty;
import com.brarino.ren.ui.activity.list.ActivityActiveListActivity;
import com.brarino.ren.ui.activity.spike.detail.ActivitySpikeInfoActivity;
import com.brarino.ren.ui.member.center.MemberCenterActivity;
import com.brarino.ren.ui.video.VideoCourseListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

/** The 引流 tab itself and the lists it opens: all activities, platform activities, videos. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The counts and the first two running activities; a card opens its activity. */
    @Test
    public void dashboardShowsCountsAndOpensAnActivity() throws Exception {
        Activity main = FlowTab.open();
        List<String> texts = AppRun.visibleTexts(main.getWindow().getDecorView());
        for (String shown : new String[]{"示例小店", "36", "12", "128.00", "进店领券", "老带新有礼"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertFalse("only two cards: " + texts, texts.contains("午市秒杀"));

        ActivityCouponDetailActivty detail = FlowTab.open(main, "进店领券", ActivityCouponDetailActivty.class);
        assertEquals("501", detail.getIntent().getStringExtra("extra_active_id"));
    }

    /** The dashboard's gate: a shop that has not bought the flow service (the start's data) is offered it instead of the tool. */
    @Test
    public void shopWithoutFlowServiceIsOfferedIt() throws Exception {
        Activity main = AppRun.signIn("start.json");
        FlowTab.waitFor(main, "开通引流服务");
        FlowTab.tap(main, "会员裂变");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(offer.getWindow().getDecorView()).contains("开通引流服务"));
        assertNull(AppRun.nextStarted());

        FlowTab.tap(offer.getWindow().getDecorView(), "确定");
        assertTrue(AppRun.followNextActivity() instanceof MemberCenterActivity);
    }

    /** 全部 lists every activity; a spike opens the spike screen. */
    @Test
    public void allActivitiesListEachKind() throws Exception {
        Activity main = FlowTab.open();
        Activity list = FlowTab.open(main, "全部", ActivityActiveListActivity.class);
        FlowTab.waitFor(list, "老带新有礼");
        FlowTab.scrollTo(list, R.id.rv_activity_active_list, 2);

        ActivitySpikeInfoActivity spike = FlowTab.open(list, "午市秒杀", ActivitySpikeInfoActivity.class);
        assertEquals("503", spike.getIntent().getStringExtra("extra_active_id"));
    }

    /** 更多活动 shows the platform activities; 立即开启 turns member fission on. */
    @Test
    public void platformActivityIsTurnedOn() throws Exception {
        Activity main = FlowTab.open();
        Activity build = FlowTab.open(main, "更多活动", ActivityBuildListActivity.class);
        FlowTab.waitFor(build, "会员返利");
        assertTrue(AppRun.visibleTexts(build.getWindow().getDecorView()).contains("已开启"));
        FlowTab.scrollTo(build, R.id.rv_activity_build_list, 4);
        FlowTab.waitFor(build, "秒杀活动");
        FlowTab.scrollTo(build, R.id.rv_activity_build_list, 0);

        FlowTab.tap(build, "立即开启");
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/open_member_activity").isEmpty()));
        assertEquals("1", backend.requests("activity/open_member_activity").get(0).field("act_type"));
        assertEquals("1", backend.requests("activity/open_member_activity").get(0).field("is_open"));
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(build.getWindow().getDecorView(), "立即开启") == null));
    }

    /** The template list that shows 满减券模板. */
    private static SmartRefreshLayout templateList(Activity main) {
        FlowTab.waitFor(main, "满减券模板");
        View row = AppRun.findText(main.getWindow().getDecorView(), "满减券模板");
        while (!(row instanceof SmartRefreshLayout)) {
            row = (View) row.getParent();
        }
        return (SmartRefreshLayout) row;
    }

    /** A template page that the server marks as the last (has_more 0) ends its load-more. */
    @Test
    public void lastTemplatePageEndsLoadMore() throws Exception {
        assertFalse(ReflectionHelpers.<Boolean>getField(templateList(FlowTab.open()), "mEnableLoadMore"));
    }

    /** A template page that fails lets go of the list, and the next load-more asks for that page again. */
    @Test
    public void failedTemplatePageIsAskedForAgain() throws Exception {
        Activity main = FlowTab.open("_templatesRefused");
        BackendServer backend = BackendServer.shared();
        // the shown category's first page is refused, and the answer taken in
        FlowTab.waitFor(main, "促活");
        assertTrue(AppRun.idleUntil(() -> backend.requests("index/index_module_list").size() == 1));
        AppRun.idleUntil(() -> false, 300);
        SmartRefreshLayout list = ((ViewGroup) main.findViewById(R.id.vp_main_flow_pager)).getChildAt(0).findViewById(R.id.smart_refresh_layout);
        AppRun.answerAlso("home.json", "_moreTemplates");
        assertTrue(AppRun.loadMore(list, "index/index_module_list"));
        assertTrue(AppRun.shows(main, "满减券模板"));
        assertEquals("1", backend.requests("index/index_module_list").get(1).field("page"));
        AppRun.answerAlso("home.json", "_templatesRefused");
        assertTrue(AppRun.loadMore(list, "index/index_module_list"));
        AppRun.answerAlso("home.json", "_moreTemplates");
        assertTrue(AppRun.loadMore(list, "index/index_module_list"));
        assertEquals("2", backend.requests("index/index_module_list").get(3).field("page"));
    }

    /** 引流学院 lists the tutorial videos of its course type. */
    @Test
    public void schoolListsVideos() throws Exception {
        Activity main = FlowTab.open();
        Activity videos = FlowTab.open(main, "引流学院", VideoCourseListActivity.class);
        FlowTab.waitFor(videos, "秒杀引流案例");
        assertTrue(AppRun.visibleTexts(videos.getWindow().getDecorView()).contains("如何发优惠券"));
        assertEquals("1", BackendServer.shared().requests("store/course_list").get(0).field("type_id"));
    }
}
