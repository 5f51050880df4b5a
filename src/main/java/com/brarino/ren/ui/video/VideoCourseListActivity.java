package com.brarino.ren.ui.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.f_2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.widget.ChildAttachStateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.e_2;

import d.f.a.a.c_2;

/**
 * Opened by route; the course type comes from the "extra_course_type_id" extra and stays 1 when it
 * is absent.
 */
@Route(path = "/video/course/list")
public class VideoCourseListActivity extends BaseActivity implements e_2 {
    @Autowired(name = "extra_course_type_id")
    int courseTypeId = 1;
    @BindView
    SmartRefreshLayout smartRefreshLayout;
    @BindView
    RecyclerView recyclerView;
    private e.a.y.a disposables = new e.a.y.a();
    private VideoCourseListAdapter adapter;
    private int page;

    private void initRecyclerView() {
        // This is a static field on JZVideoPlayer, so the value applies to every player in the
        // process, not just this list.
        JZVideoPlayer.K = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        adapter = new VideoCourseListAdapter();
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.j(new ChildAttachStateAdapter() {
            @Override
            public void onChildViewDetached(View view) {
                // release playback when the detached item holds the currently playing video
                View player = view.findViewById(adapter.getPlayerViewId());
                if (player instanceof JZVideoPlayer) {
                    JZVideoPlayer jzvd = (JZVideoPlayer) player;
                    // Only the player whose source matches the current one triggers a release, so
                    // scrolling other rows away leaves playback running.
                    if (jzvd.o != null && cn.jzvd.b.a() != null &&
                            cn.jzvd.e_2.a(jzvd.o, cn.jzvd.b.a())
                            && f_2.b() != null
                            && f_2.b().b_3 != 2) {
                        JZVideoPlayer.F();
                    }
                }
            }
        });

        smartRefreshLayout.W(this);
        smartRefreshLayout.P(true);
        smartRefreshLayout.S(true);
    }

    /**
     * A refresh resets to page 1; a load-more advances the page before the request is sent.
     */
    private void loadCourses(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        e.a.y.b disposable = ApiRepository.getInstance()
                .fetchVideoCases(page, 20, courseTypeId)
                .subscribe(caseResps -> {
                    // A refresh replaces the list, while a load-more appends to it.
                    if (refresh) {
                        adapter.setNewData(caseResps);
                        smartRefreshLayout.A();
                    } else {
                        smartRefreshLayout.x();
                        adapter.addData(caseResps);
                    }
                    // True when the page came back short of 20, e.g. 13 items; exactly 20 means
                    // another page may exist.
                    smartRefreshLayout.U(caseResps.size() < 20);
                }, throwable -> {
                    if (refresh) {
                        smartRefreshLayout.A();
                    } else {
                        smartRefreshLayout.x();
                    }
                    // A failure always passes false, whatever page was requested.
                    smartRefreshLayout.U(false);
                });
        // The subscription is kept so onDestroy can dispose it with the rest.
        disposables.b(disposable);
    }

    @Override
    public void G5(j_2 refreshLayout) {
        loadCourses(true);
    }

    @Override
    public void N3(j_2 refreshLayout) {
        loadCourses(false);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        smartRefreshLayout.v();
    }

    @Override
    protected void initViews() {
        c_2.l(this);
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.b() returns true, the press is consumed and the activity stays open.
        if (JZVideoPlayer.b()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_list);
        ButterKnife.a(this);
        com.alibaba.android.arouter.d.a.c().e(this);
        // Needs the bound views from ButterKnife and the injected course type, so it must follow
        // both calls above.
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        if (JZVideoPlayer.b()) {
            return;
        }
        disposables.e();
        super.onDestroy();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onPause() {
        // Runs on every pause, before super, not only when the activity finishes.
        JZVideoPlayer.F();
        super.onPause();
    }
}
