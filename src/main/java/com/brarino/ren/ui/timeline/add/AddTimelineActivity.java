/*
 * Activity for publishing a timeline post. It hosts the add-timeline fragment, binds the back
 * button and keeps the presenter so that activity results can reach it. The fragment starts the
 * image picker, preview and shop-binding pages from this activity, so their results arrive here in
 * onActivityResult and are forwarded to the presenter.
 */
package com.brarino.ren.ui.timeline.add;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/*
 * 发布朋友圈页面
 */

@Route(path = "/timeline/add")
public class AddTimelineActivity extends BaseActivity {
    private TimelineAddPresenter presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages opened through the host activity return their results here, not to the fragment,
        // so this forwarding is how the presenter gets them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_timeline);
        // Binding the activity wires the navigation_back view's click to onNavigationBack.
        ButterKnife.bind(this);

        AddTimelineFragment fragment =
                (AddTimelineFragment) findFragmentById(R.id.fl_add_timeline_container);
        // A restored fragment is reused so recreation does not stack a second copy.
        if (fragment == null) {
            fragment = AddTimelineFragment.newInstance();
            addFragment(R.id.fl_add_timeline_container, fragment);
        }

        // The presenter is held in a field because onActivityResult needs it after onCreate
        // returns.
        presenter = new TimelineAddPresenter(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
