/*
 * Opens CPD history from the CPD card on Home, checks the list and point totals against the stub
 * server's agent record, then edits that record and fires the screen's own refresh listener to see
 * the new data appear. shows is the single check used both before and after the edit. It lays out
 * the whole window and compares every entry and total with the server's JSON as it is at the
 * moment of polling. Because of that, the same predicate first matches the seeded history and
 * later the edited one.
 */
package or.id.aaji.agent.historycpd;

import static or.id.aaji.agent.AppDriver.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.historycpd.HistoryCPDActivity;
import or.id.aaji.agent.ui.main.MainActivity;
import stubs.server.ApiServer;

/** Job 14: CPD history and points, from Home, refreshed by a pull. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCpdTest {

    @Test
    public void homeOpensTheAgentsHistoryAndAPullShowsTheServersNewData() throws Exception {
        ApiServer server = AppDriver.freshServer();
        AppDriver.signIn(server, "10000001");
        Activity main = AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.view(main, R.id.cvCpd).performClick();
        Activity history = AppDriver.next();
        assertEquals(HistoryCPDActivity.class, history.getClass());

        JsonObject agent = server.agent("10000001");
        // shows reads the live agent object, so this wait ends once the screen matches the seeded
        // history.
        AppDriver.waitUntil(() -> shows(history, agent));

        // The new entry has cpd_type 1, so shows expects it under the primary-module label with 12
        // points; the totals are then set to 32 primary and 47 overall.
        JsonObject entry = new JsonObject();
        entry.addProperty("cpd_type", 1);
        entry.addProperty("tanggal_proses", "2025-01-15");
        entry.addProperty("modul_name_ex", "Anti Pencucian Uang");
        entry.addProperty("point", 12);
        // The edit is made while holding the server object's lock, so it does not interleave with
        // any server code that locks on the same object.
        synchronized (server) {
            agent.getAsJsonArray("history_cpd").add(entry);
            JsonObject points = agent.getAsJsonObject("poin_cpd");
            points.addProperty("modul_utama", 32);
            points.addProperty("total_point", 47);
        }
        // The refresh layout is taken as the first child of the content frame, that is, the root
        // of the screen's layout.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        // The listener is read from the layout's private field and called directly, so the reload
        // runs without simulating a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Waiting for isRefreshing to be false as well shows that the screen stopped its spinner
        // after the reload.
        AppDriver.waitUntil(() -> shows(history, agent) && !refresh.isRefreshing());
    }

    /** The screen lists every history entry (module, points) and the totals the server holds now. */
    private static boolean shows(Activity activity, JsonObject agent) {
        RecyclerView list = findList(activity.findViewById(android.R.id.content));
        View root = activity.getWindow().getDecorView();
        // The decor view is measured 1080 wide and up to 7680 tall (four times 1920), giving the
        // list room for more rows than one screen would hold before visibleTexts collects the
        // text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> texts = visibleTexts(root);
        JsonArray entries = agent.getAsJsonArray("history_cpd");
        // A count mismatch ends the check early; for example, before the reload the adapter holds
        // one item fewer than the edited JSON array.
        if (list.getAdapter().getItemCount() != entries.size()) {
            return false;
        }
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            // cpd_type 1 selects the primary-module label format and any other value selects the
            // optional one.
            int module = o.get("cpd_type").getAsInt() == 1 ? R.string.name_primary_module : R.string.name_optional_module;
            if (!texts.contains(activity.getString(module, o.get("modul_name_ex").getAsString()))
                    || !texts.contains(activity.getString(R.string.num_point, o.get("point").getAsInt()))) {
                return false;
            }
        }
        JsonObject points = agent.getAsJsonObject("poin_cpd");
        // The elective total is compared as well, even though the test leaves modul_elective
        // unchanged.
        return texts.contains(activity.getString(R.string.num_point, points.get("total_point").getAsInt()))
                && texts.contains(activity.getString(R.string.num_primary_module, points.get("modul_utama").getAsInt()))
                && texts.contains(activity.getString(R.string.num_optional_module, points.get("modul_elective").getAsInt()));
    }

    private static RecyclerView findList(View view) {
        // Searches depth-first in child order and returns the first RecyclerView found, or null
        // when the tree has none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
