/*
 * Shows the confirmation page after publishing. Both the message and the target of "upload again"
 * depend on uploadType, which is injected from the launching intent during onCreate.
 */
package com.brarino.ren.ui.common.add;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 发布完成页面
 *
 */
@Route(path = "/add/complete")
public class AddCompleteActivity extends BaseActivity {
    // 1：商品，2：服务
    @Autowired(name = "extra_upload_type")
    int uploadType;

    @BindView(R.id.tv_add_complete)
    TextView tvAddComplete;

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void clickAgainUpload() {
        // Values 1 and 2 open the matching upload screen, and any other value only closes the
        // page. finish runs in every case, so this page leaves the back stack.
        if (uploadType == 1) {
            ARouter.getInstance().build("/add/goods").navigation();
        } else if (uploadType == 2) {
            ARouter.getInstance().build("/advert/upload").navigation();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complete);
        ButterKnife.bind(this);
        // Injection must happen before onLazyLoad reads uploadType; until then the field still
        // holds 0.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onLazyLoad() {
        // Values other than 1 or 2 leave the text view as the layout set it.
        if (uploadType == 1) {
            tvAddComplete.setText("发布完成，我们会尽快审核您的商品");
        } else if (uploadType == 2) {
            tvAddComplete.setText("发布完成，我们会尽快审核您的服务");
        }
    }
}
