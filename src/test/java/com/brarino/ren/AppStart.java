/*
 * Runs the launcher screen once against BackendServer's start data and reports what a user first
 * meets: the activity, its texts, any popup's texts, the number of recorded requests and a
 * picture. The popup is waited for because it appears only after the main looper has run. The
 * picture is built in layers: white, then the window, then the popup's content laid against the
 * window's bottom edge.
 */
package com.brarino.ren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.brarino.ren.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * The start (README): the backend stand-in with the start's data, then MainApplication and the
 * launcher SplashActivity under Robolectric. Prints the activity shown with its visible texts and
 * writes a PNG of the window to target/start.png. Run with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.shared();
        // Loaded before the splash is built, so the splash's first calls already get the start's
        // answers.
        backend.load(Paths.get("src/test/resources/backend/start.json"));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The result is not checked: without a popup the run goes on after AppRun.WAIT and prints
        // what there is.
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        View window = activity.getWindow().getDecorView();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("Shown: " + activity.getClass().getName());
        System.out.println("Texts: " + AppRun.visibleTexts(window));
        if (popup != null && popup.isShowing()) {
            System.out.println("Window: " + AppRun.visibleTexts(popup.getContentView()));
        }
        System.out.println("Requests: " + backend.requests().size());

        // Bitmap.createBitmap throws for a width or height of zero, which a window that was never
        // laid out reports.
        int width = Math.max(window.getWidth(), 1);
        int height = Math.max(window.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts fully transparent, so the PNG would otherwise show no
        // background.
        canvas.drawColor(Color.WHITE);
        window.draw(canvas);
        if (popup != null && popup.isShowing()) {
            View content = popup.getContentView();
            // Lines the popup's bottom with the window's: a 1920-pixel window and a 600-pixel
            // popup put the popup at y 1320.
            canvas.translate(0, height - content.getHeight());
            content.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
