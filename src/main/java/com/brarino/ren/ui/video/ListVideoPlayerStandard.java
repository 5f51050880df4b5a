/*
 * Replaces the standard player's switch to fullscreen. It removes any earlier fullscreen view from
 * the activity's content frame and detaches the shared texture view. It then builds a fresh player
 * of this object's runtime class and copies the sources, state and buffered progress into it.
 * Finally it registers the new player as the second-floor player and resets this inline player to
 * its normal state.
 */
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
        ViewGroup contentView = JZUtils.scanForActivity(getContext()).findViewById(
                android.R.id.content);
        // Fullscreen players are found by one fixed id, so at most one sits in the content frame;
        // a leftover from an earlier switch is removed before the new one is added.
        final View old = contentView.findViewById(R.id.jz_fullscreen_id);
        if (old != null) {
            contentView.removeView(old);
        }
        // The texture view is a static shared by all players, and a view can have only one parent,
        // so it must leave this container before the fullscreen player's addTextureView can attach
        // it.
        textureViewContainer.removeView(cn.jzvd.JZMediaManager.textureView);
        try {
            // Using getClass() means a subclass gets a fullscreen copy of its own type; that class
            // needs a public constructor taking only a Context, otherwise the exception is caught
            // and printed and no fullscreen player is added.
            Constructor<ListVideoPlayerStandard> constructor = (Constructor<ListVideoPlayerStandard>) ListVideoPlayerStandard.this.getClass().getConstructor(Context.class);
            ListVideoPlayerStandard fullscreenPlayer = constructor.newInstance(getContext());
            fullscreenPlayer.setId(R.id.jz_fullscreen_id);
            contentView.addView(fullscreenPlayer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenPlayer.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            fullscreenPlayer.setUp(dataSourceObjects, currentUrlMapIndex, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, objects);
            // The state is copied before the texture view is attached, so the new player shows the
            // same playing or paused UI as the inline one.
            fullscreenPlayer.setState(currentState);
            fullscreenPlayer.addTextureView();
            JZVideoPlayerManager.setSecondFloor(fullscreenPlayer);
            JZUtils.setRequestedOrientation(getContext(), JZVideoPlayer.FULLSCREEN_ORIENTATION);
            // The inline player goes back to its normal UI while the fullscreen copy takes over.
            onStateNormal();
            fullscreenPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            fullscreenPlayer.startProgressTimer();
            JZVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
