package com.brarino.ren.jobs.alliance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarino.ren.AppRun;
import org.robolectric.shadows.ShadowDialog;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import backend.BackendServer;

/**
 * The way into the alliance for the tests of this area: signs in with alliance.json, lets the entries
 * of one of its states (_not_joined, _fee_paid, _member) answer in place of the default leader's,
 * and taps the 引流 tab's 商圈联盟 shortcut.
 */
final class AllianceRun {

    private AllianceRun() {
    }

    /** Signs in, answers as the shop in the given state (null: the leader) and taps 商圈联盟. */
    static Activity open(String state) throws Exception {
        MainTabActivity main = AppRun.signIn("alliance.json");
        if (state != null) {
            JsonObject data = read(Paths.get("src/test/resources/backend/start.json"));
            JsonObject area = read(Paths.get("src/test/resources/backend/alliance.json"));
            for (Map.Entry<String, JsonElement> entry : area.entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, JsonElement> entry : area.getAsJsonObject(state).entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
            BackendServer.shared().load(data);
        }
        // the shortcuts act once the tab has the shop (a 补充信息 prompt before), whose answer asks for the counts
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("index/index_count").isEmpty()));
        tapRow(main, "商圈联盟");
        return AppRun.followNextActivity();
    }

    /** Waits for the list row that shows the text and taps the row. */
    static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the list row below the root that shows the text and taps the row. */
    static void tapRow(View root, String text) {
        row(root, text).performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    /** Waits for the list row below the root that shows the text and answers it. */
    static View row(View root, String text) {
        View[] label = new View[1];
        AppRun.idleUntil(() -> (label[0] = AppRun.findText(root, text)) != null);
        assertNotNull("no row shows " + text + " in " + AppRun.visibleTexts(root), label[0]);
        View row = label[0];
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the view with the id in the list row of the activity that shows the text. */
    static void tapInRow(Activity activity, String text, int id) {
        row(activity.getWindow().getDecorView(), text).findViewById(id).performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    private static JsonObject read(Path file) throws Exception {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Waits until the window of the activity shows the text; fails with the texts it shows when it doesn't. */
    static void assertShows(Activity activity, String text) {
        if (!AppRun.shows(activity, text)) {
            throw new AssertionError(text + " not in " + AppRun.visibleTexts(activity.getWindow().getDecorView()));
        }
    }

    /** Waits until the latest dialog shows the text, and answers whether it does. */
    static boolean dialogShows(String text) {
        return AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** Taps the view of the latest dialog that shows the text. */
    static void tapDialog(String text) {
        View button = AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text, button);
        button.performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    /** The form field of the first request to the path, after waiting for it. */
    static String sent(String path, String field) throws Exception {
        BackendServer backend = BackendServer.shared();
        AppRun.idleUntil(() -> !backend.requests(path).isEmpty());
        assertNotNull("no request to " + path, backend.requests(path).isEmpty() ? null : "");
        return backend.requests(path).get(0).field(field);
    }
}
