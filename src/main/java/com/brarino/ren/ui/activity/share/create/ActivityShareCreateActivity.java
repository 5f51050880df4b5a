/*
 * Screen for the route "/activity/share/create", which hosts one fragment in the layout container.
 * ARouter fills the id and action fields from the launching intent. The TitledSubtitleProvider
 * methods then return those values. ButterKnife attaches the back image to onNavigationBack.
 */
package com.brarino.ren.ui.activity.share.create;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.activity.TitledSubtitleProvider;

@Route(path = "/activity/share/create")
public class ActivityShareCreateActivity extends BaseActivity implements
        TitledSubtitleProvider {

    /**
     * The name is the intent extra key the injector reads, so the two must match.
     */
    @Autowired(name = "extra_active_id")
    String activeId;

    @Autowired(name = "extra_active_action")
    String activeAction;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_recomment);
        ButterKnife.bind(this);
        // Both fields stay null until this call, and getSubtitle and getActiveId return them as
        // they are.
        ARouter.getInstance().inject(this);

        // The fragment is added only if the container is empty, so a recreated activity does not
        // get a second copy.
        if (findFragmentById(R.id.fl_create_recommend_details) == null) {
            addFragment(R.id.fl_create_recommend_details, ActivityShareCreateFragment.newInstance());
        }
    }

    /**
     * There are no ids here, so the view binding class attaches this to the image_back view.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    public String getSubtitle() {
        // The action extra is used as the subtitle.
        return activeAction;
    }

    @Override
    public String getActiveId() {
        return activeId;
    }
}
