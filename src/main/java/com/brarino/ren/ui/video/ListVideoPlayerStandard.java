package com.brarino.ren.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerManager;

import com.brarino.ren.R;

import java.lang.reflect.Constructor;

/**
 * Full-screen copies of this player are built as the same runtime subclass, so an overriding
 * subclass keeps its behaviour in full screen.
 */
public class ListVideoPlayerStandard extends JZVideoPlayerStandard {
    public ListVideoPlayerStandard(Context context) {
        super(context);
    }

    public ListVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startWindowFullscreen() {
        Log.i("JiaoZiVideoPlayer", "startWindowFullscreen  [" + this.hashCode() + "] ");
        JZVideoPlayer.hideSupportActionBar(getContext());
        ViewGroup vp = JZUtils.scanForActivity(getContext()).findViewById(
                android.R.id.content);
        // Drops any earlier full-screen view with the same id, so the content view never holds two
        // of them.
        final View old = vp.findViewById(R.id.jz_fullscreen_id);
        if (old != null) {
            vp.removeView(old);
        }
        textureViewContainer.removeView(cn.jzvd.JZMediaManager.textureView);
        try {
            // getConstructor finds only public constructors, so every subclass needs a public
            // (Context) constructor; without one this throws and full screen does not open.
            Constructor<ListVideoPlayerStandard> constructor = (Constructor<ListVideoPlayerStandard>) ListVideoPlayerStandard.this.getClass().getConstructor(Context.class);
            ListVideoPlayerStandard Jzvd = constructor.newInstance(getContext());
            // This id is what a later call looks up and removes.
            Jzvd.setId(R.id.jz_fullscreen_id);
            vp.addView(Jzvd, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Jzvd.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            Jzvd.setUp(dataSourceObjects, currentUrlMapIndex, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, objects);
            Jzvd.setState(currentState);
            Jzvd.addTextureView();
            JZVideoPlayerManager.setSecondFloor(Jzvd);
            JZUtils.setRequestedOrientation(getContext(), JZVideoPlayer.FULLSCREEN_ORIENTATION);
            onStateNormal();
            Jzvd.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            Jzvd.startProgressTimer();
            JZVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
