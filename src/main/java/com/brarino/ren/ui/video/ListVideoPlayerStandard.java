package com.brarino.ren.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.e_2;
import cn.jzvd.f_2;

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
    public void T() {
        Log.i("JiaoZiVideoPlayer", "startWindowFullscreen  [" + this.hashCode() + "] ");
        JZVideoPlayer.i(getContext());
        ViewGroup vp = (ViewGroup) (e_2.j(getContext())).findViewById(
                android.R.id.content);
        // Drops any earlier full-screen view with the same id, so the content view never holds two
        // of them.
        final View old = vp.findViewById(R.id.jz_fullscreen_id);
        if (old != null) {
            vp.removeView(old);
        }
        j.removeView(cn.jzvd.b.h);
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
            Jzvd.L(o, p, 2, c);
            Jzvd.setState(a);
            Jzvd.a();
            f_2.f(Jzvd);
            e_2.k(getContext(), JZVideoPlayer.K);
            w();
            Jzvd.f.setSecondaryProgress(f.getSecondaryProgress());
            Jzvd.R();
            JZVideoPlayer.P = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
