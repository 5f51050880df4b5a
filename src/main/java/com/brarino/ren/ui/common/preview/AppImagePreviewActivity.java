/*
 * Shows one or more images in a swipeable pager, opened by route with either a single path or a
 * list plus a start position. onCreate binds the pager, fills the extras and attaches an adapter
 * holding an empty list. onLazyLoad later hands the real list to that same adapter and jumps to
 * the start page.
 */
package com.brarino.ren.ui.common.preview;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.lzy.imagepicker.view.ViewPagerFixed;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

@Route(path = "/app/image/preview")
public class AppImagePreviewActivity extends BaseActivity {
    // 单一图片
    @Autowired(name = "extra_image_path")
    String imagePath;
    // 可能有多张图片
    @Autowired(name = "extra_image_list")
    ArrayList<String> imageList;

    @Autowired(name = "extra_image_position")
    int imagePosition = 0;

    @BindView(R.id.vp_app_image_preview)
    ViewPagerFixed vpAppImagePreview;

    private ImagePreviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_preview);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setupViewPager();
    }

    private void setupViewPager() {
        // Starts empty so the pager has an adapter at once; the images arrive through setImages in
        // onLazyLoad.
        adapter = new ImagePreviewAdapter(this, new ArrayList<>(0));
        vpAppImagePreview.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Without a list, the lone path becomes a one-item list, so both launch styles share the
        // code below.
        if (imageList == null) {
            imageList = new ArrayList<>();
            imageList.add(imagePath);
        }
        // An empty list leaves the pager with no pages and skips the position jump.
        if (!imageList.isEmpty()) {
            adapter.setImages(imageList);
            vpAppImagePreview.setCurrentItem(imagePosition);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the screen with the activity transition reversed where the platform supports it,
        // after the default back handling.
        androidx.core.app.ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        QMUIStatusBarHelper.translucent(this);
    }
}
