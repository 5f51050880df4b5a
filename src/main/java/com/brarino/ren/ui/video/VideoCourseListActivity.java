/*
 * Shows a paged, pull-to-refresh list of video courses of one type, each row with an inline
 * player. The refresh layout calls back into loadCourses: a refresh reloads page 1 and a load-more
 * asks for the next page of 20. Playback is released in three cases: when the playing row is
 * detached while the player is not fullscreen, on pause, and on destroy. onCreate must bind views
 * and inject extras before initRecyclerView, because that step uses the bound views and the
 * request uses courseTypeId.
 */
package com.brarino.ren.ui.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.widget.ChildAttachStateAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/video/course/list")
public class VideoCourseListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Overwritten in onCreate by the generated injector when the intent carries the extra;
     * otherwise it stays 1.
     */
    @Autowired(name = "extra_course_type_id")
    int courseTypeId = 1;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private VideoCourseListAdapter adapter;
    /**
     * The 1-based page last requested; load-more increments it before sending the request.
     */
    private int page;

    private void initRecyclerView() {
        // The field is static on the player class, so this sensor-driven fullscreen orientation
        // applies to every player in the process, not only this list.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        adapter = new VideoCourseListAdapter();
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachStateAdapter() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // release playback when the detached item holds the currently playing video
                View player = view.findViewById(adapter.getPlayerViewId());
                if (player instanceof JZVideoPlayer) {
                    JZVideoPlayer jzvd = (JZVideoPlayer) player;
                    // Playback is released only when the detached row holds the playing source and
                    // the current player is not fullscreen. A row scrolled away while the video
                    // plays fullscreen therefore does not stop it.
                    if (jzvd.dataSourceObjects != null && cn.jzvd.JZMediaManager.getCurrentDataSource() != null &&
                            cn.jzvd.JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, cn.jzvd.JZMediaManager.getCurrentDataSource())
                            && JZVideoPlayerManager.getCurrentJzvd() != null
                            && JZVideoPlayerManager.getCurrentJzvd().currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    /**
     * Each call issues one request of page size 20 for courseTypeId, then replaces the list on
     * refresh or appends to it on load-more.
     */
    private void loadCourses(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        io.reactivex.disposables.Disposable disposable = ApiRepository.getInstance()
                .fetchVideoCases(page, 20, courseTypeId)
                .subscribe(caseResps -> {
                    if (refresh) {
                        adapter.setNewData(caseResps);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        adapter.addData(caseResps);
                    }
                    // A full page of 20 may have more after it, so loading stays enabled; 13
                    // items, or an empty page, marks the end.
                    smartRefreshLayout.setNoMoreData(caseResps.size() < 20);
                }, throwable -> {
                    if (refresh) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        // Undoing the increment makes a retry ask for the same page: a failed load
                        // of page 3 resets page to 2, and the next load-more asks for 3 again.
                        page--;
                        smartRefreshLayout.finishLoadMore();
                    }
                    // After an error the list is not marked as ended, so the user can pull up to
                    // retry.
                    smartRefreshLayout.setNoMoreData(false);
                });
        // Kept so onDestroy can dispose of requests still running when the activity closes.
        disposables.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadCourses(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadCourses(false);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // autoRefresh fires onRefresh, so the first page load starts here rather than in onCreate.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the press is consumed and the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_list);
        ButterKnife.bind(this);
        // Injection fills courseTypeId before any request can read it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // Lets the player leave fullscreen and release before the pending requests are disposed.
        JZVideoPlayer.backPress();
        disposables.clear();
        super.onDestroy();
    }

    /**
     * No id is given here; the generated binding attaches this to the navigation_back view.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onPause() {
        // Leaving the screen always stops playback, whatever row or mode is active.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }
}
