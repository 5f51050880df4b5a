package com.brarino.ren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.brarino.ren.logic.storage.prefs.AgreementState;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.login.LoginManager;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.splash.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import butterknife.internal.DebouncingOnClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests and the start need of the host: running the main looper while the app's
 * background calls come back, starting the activity that the app asked for, and reading the
 * texts that a window shows.
 */
public final class AppRun {

    /** How long a wait for something that should come (a screen, a text, a row, a request) may take on a busy machine. */
    public static final long WAIT = 30_000;

    private AppRun() {
    }

    /** Runs the main looper until the condition holds or the time is up; answers the condition. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean holds = condition.getAsBoolean();
            if (holds || System.currentTimeMillis() > deadline) {
                return holds;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper until the condition holds or {@link #WAIT} is up; answers the condition. */
    public static boolean idleUntil(BooleanSupplier condition) {
        return idleUntil(condition, WAIT);
    }

    /**
     * Closes the test's windows while its application stands, for each test's end: a call or an
     * image load that ends after the test would otherwise lay out a stale window (and a popup's
     * anchor in it) in the next test's set-up, before that test has an application.
     */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /** The intent of the last activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and starts it as Android would. */
    public static Activity followNextActivity() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        if (next[0] == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The way in, as a user takes it: the backend stand-in answers from the start's data and then
     * from the area's data file under src/test/resources/backend/ (its entries win, and then a
     * given block's, as in answerAlso), the splash with the agreement already
     * accepted, the login screen, 手机号登录, phone and password, the five tabs. Statics that
     * outlive one test's application are reset first, as a new process would have them.
     */
    public static MainTabActivity signIn(String areaData, String... blocks) throws Exception {
        Activity login = openLogin(areaData);
        for (String block : blocks) {
            answerAlso(areaData, block);
        }
        tap(login, "手机号登录");
        Activity phone = followNextActivity();
        ((EditText) phone.findViewById(R.id.et_login_default_phone)).setText("13800000000");
        ((EditText) phone.findViewById(R.id.et_login_default_passport)).setText("secret");
        phone.findViewById(R.id.btn_login_default_login).performClick();
        return (MainTabActivity) followNextActivity();
    }

    /**
     * The first half of {@link #signIn}: the statics reset, the stand-in answering from the start's
     * data and then from the data files (a later file's entries win), the splash, and the login
     * screen that it opens.
     */
    public static Activity openLogin(String... areaData) throws Exception {
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(SmartRefreshLayout.class, "sHeaderCreator", null);
        ReflectionHelpers.setStaticField(SmartRefreshLayout.class, "sFooterCreator", null);
        ReflectionHelpers.setStaticField(SmartRefreshLayout.class, "sRefreshInitializer", null);
        ((List<?>) ReflectionHelpers.getField(LoginManager.getInstance(), "listeners")).clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        UserConfig.INSTANCE.clear();
        AgreementState.INSTANCE.setAgreementRead(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BackendServer backend = BackendServer.shared();
        List<Path> data = new ArrayList<>();
        data.add(Paths.get("src/test/resources/backend/start.json"));
        for (String file : areaData) {
            data.add(Paths.get("src/test/resources/backend/" + file));
        }
        backend.load(data.toArray(new Path[0]));
        backend.clear();

        Robolectric.buildActivity(SplashActivity.class).setup();
        return followNextActivity();
    }

    /** What the server answers before anything changed: the start's and the area's data again. */
    public static void answerAgain(String areaData) throws java.io.IOException {
        BackendServer.shared().load(Paths.get("src/test/resources/backend/start.json"), Paths.get("src/test/resources/backend/" + areaData));
    }

    /**
     * What the server answers once something changed: the start's and the area's data again, with
     * the entries of the area file's block (a key starting with "_", which the stand-in skips) in place.
     */
    public static void answerAlso(String areaData, String block) throws java.io.IOException {
        JsonObject data = new JsonObject();
        for (String file : new String[] {"start.json", areaData}) {
            try (java.io.Reader reader = java.nio.file.Files.newBufferedReader(Paths.get("src/test/resources/backend/" + file))) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        data.getAsJsonObject(block).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        BackendServer.shared().load(data);
    }

    /**
     * Waits for a visible view of the activity's window to show the text, moving the looper's
     * clock on for lists that refresh with an animation; answers whether one does.
     */
    public static boolean shows(Activity activity, String text) {
        return idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(activity.getWindow().getDecorView(), text) != null;
        });
    }

    /**
     * Pulls the list up, as a finger does, and waits until the stand-in has had one more request on
     * the path and the list is idle again; answers whether it has.
     */
    public static boolean loadMore(SmartRefreshLayout layout, String path) throws java.io.IOException {
        return pull(layout, path, layout::autoLoadMore);
    }

    /** Pulls the list down; the same wait as loadMore. */
    public static boolean refresh(SmartRefreshLayout layout, String path) throws java.io.IOException {
        return pull(layout, path, layout::autoRefresh);
    }

    private static boolean pull(SmartRefreshLayout layout, String path, Runnable pull) throws java.io.IOException {
        BackendServer backend = BackendServer.shared();
        int asked = backend.requests(path).size();
        pull.run();
        return idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return backend.requests(path).size() == asked + 1 && layout.getState() == RefreshState.None;
        });
    }

    /** Clicks the visible view of the activity's window that shows the text; fails when none does. */
    public static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + visibleTexts(activity.getWindow().getDecorView()));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the activity and runs the main looper, which lets the next click through. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row of a list (RecyclerView) that shows the text, as a finger on the row does. */
    public static View tapRow(Activity activity, String text) {
        return tapRow(activity.getWindow().getDecorView(), text);
    }

    /** The same below a root view, such as a dialog's window. */
    public static View tapRow(View root, String text) {
        View view = findText(root, text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + visibleTexts(root));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Waits for a showing dialog that shows the text; answers its window's view, or null. */
    public static View dialogShowing(String text) {
        View[] found = new View[1];
        idleUntil(() -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The first visible text view below the view that shows the text, or null. */
    public static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the QR code that the picture shows, read as a phone's scanner reads it. */
    public static String qrText(Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }

    /** The texts of the visible text views below the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
