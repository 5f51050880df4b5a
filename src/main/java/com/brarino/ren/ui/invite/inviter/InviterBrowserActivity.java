/*
 * Shows an inviter's avatar and name on the screen reached by the "/inviter/browser" route.
 * onCreate sets the layout, binds the views and the back button, then injects the two intent
 * extras. onLazyLoad loads the avatar with Glide and sets the name text. Tapping back just
 * finishes the activity.
 */
package com.brarino.ren.ui.invite.inviter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = "/inviter/browser")
public class InviterBrowserActivity extends BaseActivity {

    @BindView(R.id.iv_inviter_browser_avatar)   CircleImageView ivInviterBrowserAvatar;
    @BindView(R.id.tv_inviter_browser_name)     TextView        tvInviterBrowserName;

    @Autowired(name = "extra_inviter_avatar")
    String inviterAvatar;
    @Autowired(name = "extra_inviter_name")
    String inviterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter_browser);
        ButterKnife.bind(this);
        // Fills inviterAvatar and inviterName from the intent extras; onLazyLoad reads both
        // fields.
        ARouter.getInstance() .inject(this);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent so the layout can draw beneath it.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        Glide.with(this)
           .load(inviterAvatar)
           .into(ivInviterBrowserAvatar);
        tvInviterBrowserName.setText(inviterName);
    }
}
