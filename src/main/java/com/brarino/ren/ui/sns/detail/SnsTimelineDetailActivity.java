/*
 * Hosts the timeline detail screen at route /sns/timeline/detail. It inflates the container
 * layout, fills timeline from the intent, attaches the detail fragment or reuses one already in
 * the container, and builds a MomentCommentPresenter that links the timeline, the fragment and the
 * API repository.
 */
package com.brarino.ren.ui.sns.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sns/timeline/detail")
public class SnsTimelineDetailActivity extends BaseActivity {

    @Autowired(name = "extra_timeline_item")
    SnsTimelineCompat timeline;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sns_timeline_detail);
        ButterKnife.bind(this);
        // Injection must come before the presenter is built below, because the presenter receives
        // timeline and would otherwise get null.
        ARouter.getInstance().inject(this);

        // After the activity is recreated the fragment may already be restored in the container,
        // so a new one is added only when none is found.
        SnsTimelineDetailFragment fragment =
                (SnsTimelineDetailFragment) findFragmentById(R.id.fl_sns_timeline_detail_container);
        if(fragment == null){
            fragment = SnsTimelineDetailFragment.newInstance();
            addFragment(R.id.fl_sns_timeline_detail_container, fragment);
        }

        // The presenter is not stored here; the fragment dereferences its own presenter field in
        // onStart and onLazyInitView, so that field must be set by then.
        new MomentCommentPresenter(timeline, fragment, ApiRepository.getInstance());
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack(){
        finish();
    }
}
