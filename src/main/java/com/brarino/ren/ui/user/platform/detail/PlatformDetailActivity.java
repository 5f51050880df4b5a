/*
 * Detail screen at route /me/platform/detail for one platform page. onCreate binds views, has
 * ARouter inject the name and URL extras, sets the title from the name, then reuses or adds the
 * detail fragment. It then attaches a PlatformDetailPresenterImpl that carries the URL. The back
 * control finishes the activity.
 */
package com.brarino.ren.ui.user.platform.detail;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/me/platform/detail")
public class PlatformDetailActivity extends BaseActivity {

    /**
     * These keys are shared with the list screen and the injector; changing one on a single side
     * breaks the handoff.
     */
    public static final String PLATFORM_NAME = "extra_platform_name";
    @Autowired(name = PLATFORM_NAME)
    String platformName;

    public static final String PLATFORM_URL = "extra_platform_url";
    @Autowired(name = PLATFORM_URL)
    String platformUrl;

    @BindView(R.id.navigation_title)
    TextView navigationTitle;

    private void setupTitle() {
        navigationTitle.setText(platformName);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_detail);
        ButterKnife.bind(this);

        // Must run before setupTitle and the presenter, which read the injected fields; before
        // this call both fields are null.
        ARouter.getInstance().inject(this);

        setupTitle();

        PlatformDetailFragment detailFragment =
                (PlatformDetailFragment) findFragmentById(R.id.fl_platform_detail_container);

        if (detailFragment == null) {
            // Create the fragment
            detailFragment = PlatformDetailFragment.newInstance();
            addFragment(R.id.fl_platform_detail_container, detailFragment);
        }

        new PlatformDetailPresenterImpl(detailFragment, platformUrl);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
