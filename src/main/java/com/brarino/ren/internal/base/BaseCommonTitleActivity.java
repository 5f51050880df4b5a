/*
 * Base activity for pages with a shared title bar over a single child fragment. onCreate sets the
 * layout, lets ARouter inject fields, binds the title views with ButterKnife and then builds the
 * title bar, which also attaches the fragment to the container unless it is already there.
 * Subclasses supply the fragment and the page title and override the text and visibility hooks. A
 * tap on the back icon finishes the page through closePage.
 */
package com.brarino.ren.internal.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;

public abstract class BaseCommonTitleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_title_root)
    View mPageTitleRootView;
    @BindView(R.id.navigation_back)
    ImageView mNavigationBackImage;
    @BindView(R.id.tv_page_title)
    TextView mPageTitleTv;
    @BindView(R.id.tv_left_title)
    TextView mLeftTitleTv;
    @BindView(R.id.tv_right_title)
    TextView mRightTitleTv;

    /**
     * The child fragment; reused after recreation, otherwise created once through createFragment.
     */
    protected Fragment fragment;

    @Override
    protected void initViews() {
        // Runs from setContentView, so every title page starts with dark status bar text.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
    @Override
    public void onClick(View v) {
        // Only the back icon is wired to this listener here; other ids are ignored.
        if (v.getId() == R.id.navigation_back) {
            closePage();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the title views in the
        // content.
        setContentView(getLayoutId());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Runs last because it uses the bound fields.
        setupTitleBar();
    }
    /**
     * 关闭页面
     */
    protected void closePage() {
        finish();
    }

    /**
     * 子页面
     */
    protected abstract Fragment createFragment();

    protected Fragment getFragment() {
        // Creates the fragment lazily; createFragment may return null, which leaves nothing to
        // attach.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }
    /**
     * 布局ID
     */
    protected int getLayoutId() {
        return R.layout.activity_base_common_title;
    }

    /**
     * 左侧标题
     */
    protected String getLeftTitle() {
        return "返回";
    }

    /**
     * 标题
     */
    protected abstract String getPageTitle();

    protected String getRightTitle() {
        return "右边标题";
    }

    /**
     * 复写此方法开启右边按钮
     */
    protected boolean isRightTitleVisible() {
        return false;
    }

    /**
     * 导航栏是否可见,默认可见,如果改为false 则会隐藏页面的导航栏
     *
     */
    protected boolean isPageTitleVisible() {
        return true;
    }

    /**
     * 复写此方法开启左侧按钮
     *
     */
    protected boolean isLeftTitleVisible() {
        return false;
    }


    /**
     * 设置标题栏
     */
    protected void setupTitleBar() {
        mNavigationBackImage.setOnClickListener(this);
        if (fragment == null) {
            // After recreation the fragment manager has already restored the child fragment.
            fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        // Returns the restored fragment if one was found, and calls createFragment only otherwise.
        fragment = getFragment();
        // The isAdded check keeps a restored or already added fragment from being added a second
        // time.
        if (fragment != null && !fragment.isAdded()) {
            addFragment(R.id.fl_container, fragment);
        }
        //可替换字符内容
        mPageTitleTv.setText(getPageTitle());
        mLeftTitleTv.setText(getLeftTitle());
        mRightTitleTv.setText(getRightTitle());
        //可自行设置是否显示状态
        mPageTitleRootView.setVisibility(isPageTitleVisible() ? View.VISIBLE : View.GONE);
        mLeftTitleTv.setVisibility(isLeftTitleVisible() ? View.VISIBLE : View.GONE);
        mRightTitleTv.setVisibility(isRightTitleVisible() ? View.VISIBLE : View.GONE);
        // Attached every time, even while the right title is hidden; the default onRightTitleClick
        // does nothing.
        mRightTitleTv.setOnClickListener(v -> onRightTitleClick());
    }
    /**
     * 右边按钮点击事件
     */
    protected void onRightTitleClick() {
    }

}
