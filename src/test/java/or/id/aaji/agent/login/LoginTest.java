/*
 * Starts every test from the Login screen reached by a real launch, then fills the form the way a
 * user would: the company through SelectCompanyActivity, the agent code as text and the birth date
 * through the date dialog. pickCompany passes the picker's result back to Login with receiveResult
 * and then waits for the company field to change. The tests check what a login leaves behind
 * (session, FCM topics, token sent to the server, profile request) and the order in which empty
 * fields are reported. They also check the server's error message and how the company list falls
 * back when its load fails.
 */
package or.id.aaji.agent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.prefs.SessionPrefs;
import or.id.aaji.agent.ui.login.LoginActivity;
import or.id.aaji.agent.ui.main.MainActivity;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyActivity;
import stubs.server.ApiServer;

/** Jobs 2 and 3: log in with company, agent code and birth date; pick the company from the searchable list. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ApiServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.freshServer();
        AppDriver.launch();
        login = AppDriver.next();
        assertTrue(login instanceof LoginActivity);
    }

    @Test
    public void loginLandsOnMainWithALiveSession() {
        // The query narrows the seeded list to the one matching company before its row is clicked.
        pickCompany("nusantara", "PT Asuransi Jiwa Nusantara Raya");
        this.<EditText>view(R.id.etAgentCode).setText("10000001");
        pickBirthDate(1985, Calendar.MARCH, 12);
        // The label shows the picked date with the month name spelled out rather than as a number.
        assertEquals("12 Maret 1985", this.<TextView>view(R.id.tvBirthDate).getText().toString());
        // The name changes on the server after login: Main shows it only if its protected profile call is accepted.
        server.agent("10000001").getAsJsonObject("profile").addProperty("nama_agen", "Budi Santoso Baru");
        view(R.id.btnLogin).performClick();

        Activity main = AppDriver.next();
        assertTrue(main instanceof MainActivity);
        assertTrue("login finishes", login.isFinishing());
        String token = new SessionPrefs(AppDriver.app()).getAccessToken();
        // The stored token must be the word Bearer, a space and exactly 48 lowercase hex
        // characters.
        assertTrue(token, token.matches("Bearer [0-9a-f]{48}"));
        assertTrue(new SessionPrefs(AppDriver.app()).isLoggedIn());
        // containsAll allows extra topics; the expected list mixes fixed topics with values from
        // the agent's record, such as its code 10000001.
        assertTrue(FirebaseMessaging.getInstance().getTopics().containsAll(
                Arrays.asList("announcement", "10000001", "U", "conventional", "AJ01")));
        // The server must have received this device's FCM token for the agent that logged in.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), server.fcmTokenOf("10000001"));
        AppDriver.waitUntil(() -> withText(main.getWindow().getDecorView(), "Budi Santoso Baru") != null);
        // Confirms that the profile reload was a GET to /agent/profile.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET") && r.endsWith("/agent/profile")));
    }

    @Test
    public void birthDatePickerStopsSeventeenYearsAgo() {
        view(R.id.tvBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The limit is today minus 17 years; comparing the year and the day of the year, rather
        // than milliseconds, ignores the time of day.
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -17);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getDatePicker().getMaxDate());
        assertEquals(limit.get(Calendar.YEAR), max.get(Calendar.YEAR));
        assertEquals(limit.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));
        assertEquals("opens on the limit", limit.get(Calendar.YEAR), picker.getDatePicker().getYear());
    }

    @Test
    public void emptyFieldsAreNamedInTurn() {
        // Empty fields are reported one at a time in a fixed order (company, agent code, birth
        // date), and none of these clicks may send a request to /auth/login.
        view(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.please_select_company), snackbar());
        // An empty query skips the search step in pickCompany.
        pickCompany("", "PT Bumi Proteksi Life");
        view(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.please_input_agent_code), snackbar());
        this.<EditText>view(R.id.etAgentCode).setText("10000002");
        view(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.please_input_birth_date), snackbar());
        assertTrue(server.requests().stream().noneMatch(r -> r.endsWith("/auth/login")));
    }

    @Test
    public void wrongBirthDateShowsTheServersMessage() {
        pickCompany("", "PT Asuransi Jiwa Nusantara Raya");
        this.<EditText>view(R.id.etAgentCode).setText("10000001");
        // 13 March is one day off the 12 March that logs this agent in successfully, so the server
        // rejects it and its own message is shown.
        pickBirthDate(1985, Calendar.MARCH, 13);
        view(R.id.btnLogin).performClick();
        AppDriver.waitUntil(() -> "Kode agen atau tanggal lahir tidak sesuai".equals(snackbar()));
        // A failed login starts no activity and leaves no session behind.
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
        assertTrue(!new SessionPrefs(AppDriver.app()).isLoggedIn());
    }

    @Test
    public void companyListFallsBackToTheEmptyRowOrTheStoredList() {
        // First load fails with a 500, so the list shows a single not-found row; the second load
        // succeeds with five companies.
        server.failWith("/data/company", 500, "{\"responseMessage\":\"Gangguan server\"}");
        assertEquals(1, openCompanyList(1).getAdapter().getItemCount());
        server.clearFailures();
        assertEquals(5, openCompanyList(2).getAdapter().getItemCount());
        // Opened again while the server fails: the list stored by the last load stays.
        server.failWith("/data/company", 500, "{\"responseMessage\":\"Gangguan server\"}");
        assertEquals(5, openCompanyList(3).getAdapter().getItemCount());
    }

    /** Opens the company list from Login and waits until its nth load has been answered and shown. */
    private RecyclerView openCompanyList(int load) {
        // This method is called once per load number: 1, then 2, then 3.
        view(R.id.tvCompany).performClick();
        Activity select = AppDriver.next();
        RecyclerView list = (RecyclerView) select.findViewById(R.id.rvListCompany);
        // The wait is for the exact request count, so a request left over from an earlier open
        // can't satisfy it; the extra 500 ms gives the reply time to reach the adapter.
        AppDriver.waitUntil(() -> server.requests().stream().filter(r -> r.endsWith("/data/company")).count() == load);
        long settle = System.currentTimeMillis() + 500;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > settle && list.getChildCount() > 0);
        // Only the first, failed load shows the not-found row; later loads must show a company
        // row.
        String row = load == 1 ? "Data tidak ditemukan" : "PT Delta Jiwa Mandiri";
        assertNotNull(row, withText(list, row));
        // Finishing the picker brings the test back to Login for the next open.
        select.finish();
        return list;
    }

    /** Opens the company list from Login, searches it (when a query is given), clicks the row and returns. */
    private void pickCompany(String query, String name) {
        view(R.id.tvCompany).performClick();
        Activity select = AppDriver.next();
        assertTrue(select instanceof SelectCompanyActivity);
        RecyclerView list = (RecyclerView) select.findViewById(R.id.rvListCompany);
        // Five companies are seeded; waiting for all of them and for a laid-out row keeps the
        // search and the click from running on an empty list.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        if (!query.isEmpty()) {
            SearchView search = find(select.getWindow().getDecorView(), SearchView.class);
            assertNotNull(search);
            search.setQuery(query, false);
            // A search that matches exactly one company must shrink the adapter to one item.
            AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        }
        AppDriver.waitUntil(() -> withText(list, name) != null);
        View row = withText(list, name);
        // The matched text may be nested inside the row, so the climb stops at the RecyclerView's
        // direct child, which is the item view a tap on the row would hit.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(select.isFinishing());
        // Picking a company finishes the picker, and its result code and intent are handed to
        // Login here so Login can fill the company field.
        shadowOf(login).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppDriver.waitUntil(() -> name.equals(this.<TextView>view(R.id.tvCompany).getText().toString()));
    }

    private void pickBirthDate(int year, int month, int day) {
        view(R.id.tvBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(() -> true);
    }

    private <T extends View> T view(int id) {
        return AppDriver.view(login, id);
    }

    private String snackbar() {
        AppDriver.waitUntil(() -> true);
        // Finds the design library's snackbar text in the window and returns null when no snackbar
        // is showing.
        TextView text = login.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static View withText(View root, String text) {
        // Only TextViews that are shown and whose text is exactly equal count as a match; the
        // search is depth-first and returns the first one.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T find(View root, Class<T> type) {
        // Depth-first search for the first view of the given type, or null when there is none.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
