/*
 * Runs the home, profile and session-ending flows against a fresh stub server and checks what the
 * screens show, what they store in Hawk and SessionPrefs, and which FCM topics remain. Tests edit
 * the server's agent JSON or inject failures, then reload through pullToRefresh. pullToRefresh
 * calls the refresh listener that Main gave its SwipeRefreshLayout and waits on the count of
 * /agent/profile requests. signInWithTopics and assertSessionEnded go together: the first sets up
 * what a real login and company pick leave behind, the second checks that the session data and
 * topics are gone while the cached company list stays. The helpers at the end search the view tree
 * for snackbars, labels and images.
 */
package or.id.aaji.agent.main;

import static or.id.aaji.agent.AppDriver.withText;
import static or.id.aaji.agent.AppDriver.visible;
import static or.id.aaji.agent.AppDriver.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.androidnetworking.error.ANError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.api.ApiHeaders;
import or.id.aaji.agent.api.ApiServiceImpl;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.prefs.SessionPrefs;
import or.id.aaji.agent.response.LoginResponse;
import or.id.aaji.agent.storage.HawkPreferenceStorage;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivity;
import or.id.aaji.agent.ui.elicense.ELicenseActivity;
import or.id.aaji.agent.ui.historycpd.HistoryCPDActivity;
import or.id.aaji.agent.ui.login.LoginActivity;
import or.id.aaji.agent.ui.main.MainActivity;
import or.id.aaji.agent.ui.profile.ProfileActivity;
import stubs.server.ApiServer;

/** Jobs 5, 11, 12, 13: home, profile, log out and the error messages. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * The exact message Main must show for an agent with no valid AAJI code and no last exam.
     */
    private static final String NOT_EXAMINED = "Anda belum mengikuti ujian sertifikasi silahkan cek status ujian Anda "
            + "atau hubungi Perusahaan Asuransi Anda untuk penjelasan lebih lanjut.";

    /**
     * The note expected only for an agency agent (jenis_perusahaan 0) in that same state.
     */
    private static final String UNIT_LINK_NOTE = "Untuk memasarkan produk asuransi yang dikaitkan dengan investasi (unit link), "
            + "Anda wajib memiliki sertifikasi khusus produk unit link.";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.freshServer();
    }

    private Activity home(String code) {
        AppDriver.signIn(server, code);
        return AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
    }

    /**
     * Counts every recorded request whose path ends in /agent/profile, whatever its method; tests
     * compare counts to tell when a new load has happened.
     */
    private int profileCalls() {
        int n = 0;
        for (String r : server.requests()) {
            if (r.endsWith("/agent/profile")) {
                n++;
            }
        }
        return n;
    }

    /** Pulls the home screen down (the listener the screen gave its refresh layout) and waits for the reply. */
    private void pullToRefresh(Activity home) throws Exception {
        // The refresh layout is the third ancestor of the license card, so this cast depends on
        // how deeply the home layout nests that card.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) AppDriver.view(home, R.id.ivIconStatus).getRootView()
                .findViewById(R.id.clLicenseCard).getParent().getParent().getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        int before = profileCalls();
        // Setting refreshing first does what a swipe would do, so the later wait for isRefreshing
        // to be false shows that the screen turned the spinner off after loading.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // For example, with two profile loads recorded, this waits for a third and a stopped
        // spinner.
        AppDriver.waitUntil(() -> profileCalls() > before && !swipe.isRefreshing());
    }

    @Test
    public void homeShowsTheAgentAndRefreshesFromTheServer() throws Exception {
        AppDriver.signIn(server, "10000001");
        JsonObject agent = server.agent("10000001");
        // The server's values now differ from what signIn stored (35 points stored, 45 on the
        // server), so the screen shows which copy it used.
        agent.getAsJsonObject("profile").addProperty("nama_agen", "Budi Santoso Putra");
        agent.getAsJsonObject("poin_cpd").addProperty("total_point", 45);
        // The stored profile while the server can't be reached, then the server's after a pull.
        server.failWith("/agent/profile", 503, "{\"responseMessage\":\"Sedang sibuk\"}");
        Activity home = AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        // The responseMessage of the 503 body becomes the snackbar text, while the stored profile
        // stays on screen.
        AppDriver.waitUntil(() -> "Sedang sibuk".equals(lastSnackbar(home)));
        assertNotNull(visible(withText(root(home), "Budi Santoso")));
        assertNotNull(visible(withText(root(home), "35 Poin")));
        server.clearFailures();
        pullToRefresh(home);
        assertNotNull(visible(withText(root(home), "Budi Santoso Putra")));
        List<String> texts = visibleTexts(root(home));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("PT Asuransi Jiwa Nusantara Raya - 10000001",
                home.getString(R.string.verified), home.getString(R.string.license_name_u), "45 Poin", "LULUS",
                "Sertifikasi Khusus Produk Unit Link")));
        assertTrue(AppDriver.view(home, R.id.clLicenseCard).isShown());
        // After a successful pull, the new profile and points are written back to Hawk storage.
        assertEquals("stored again", "Budi Santoso Putra", new HawkPreferenceStorage().getProfile().getAgentName());
        assertEquals(45, new HawkPreferenceStorage().getPointCpd().getTotalPoint());
    }

    @Test
    public void homeTapsOpenTheirScreens() {
        Activity home = home("10000001");
        AppDriver.waitUntil(() -> profileCalls() == 1);
        // Each row holds the view to tap, the activity it must start, and the expected type_exam
        // extra: 1 for the last exam, 2 for certification, and 0 where the extra is absent and
        // getIntExtra returns its default.
        Object[][] taps = {
                {R.id.clLicenseCard, ELicenseActivity.class, 0},
                {R.id.tvOpenProfile, ProfileActivity.class, 0},
                {R.id.cvLastExam, DetailCertificationActivity.class, 1},
                {R.id.cvCertification, DetailCertificationActivity.class, 2},
                {R.id.cvCpd, HistoryCPDActivity.class, 0},
        };
        for (Object[] tap : taps) {
            AppDriver.view(home, (Integer) tap[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each tap reads only its
            // own.
            Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(((Class<?>) tap[1]).getName(), started.getComponent().getClassName());
            assertEquals(tap[2], started.getIntExtra("type_exam", 0));
        }
        // Opening the other screens leaves Home running.
        assertFalse(home.isFinishing());
    }

    /** License name, card colours, globe icon, status message, badge, product detail and unit-link note by the server's data. */
    @Test
    public void homeDerivesTheLicenseViewFromProductAndCompanyType() throws Exception {
        Activity home = home("10000001");
        AppDriver.waitUntil(() -> profileCalls() == 1);
        JsonObject profile = server.agent("10000001").getAsJsonObject("profile");
        View card = AppDriver.view(home, R.id.clLicenseCard);
        View syariaCard = AppDriver.view(home, R.id.rlLicenseCardSyaria);
        View banner = AppDriver.view(home, R.id.ivCloseMessage);
        // The parent of the status info icon is the no-card panel, shown only when there is no
        // license card.
        View noCard = (View) AppDriver.view(home, R.id.ivLicenseStatusInfo).getParent();
        // The note's parent is checked because the visibility is set on the container, not on the
        // text.
        View unitLinkNote = (View) withText(root(home), UNIT_LINK_NOTE).getParent();

        // product type, company type -> license name, card (conventional or syariah) background, globe icon, product detail
        Object[][] cases = {
                {"U", 0, R.string.license_name_u, R.drawable.bg_card_blue, 0, R.mipmap.ic_globe_blue, true},
                {"L", 1, R.string.license_name_l_b, R.drawable.bg_card_orange, 0, R.mipmap.ic_globe_orange, false},
                {"L", 0, R.string.license_name_l, R.drawable.bg_card_purple, 0, R.mipmap.ic_globe_purple, false},
                {"T", 0, R.string.license_name_t, R.drawable.bg_card_green, 0, R.mipmap.ic_globe_green, true},
                {"B", 1, R.string.license_name_b, R.drawable.bg_card_yellow, 0, R.mipmap.ic_globe_yellow, false},
                {"US", 0, R.string.license_name_us, 0, R.drawable.bg_preview_card_syaria_blue, R.mipmap.ic_globe_blue, true},
                {"LS", 1, R.string.license_name_ls_b, 0, R.drawable.bg_preview_card_syaria_orange, R.mipmap.ic_globe_orange, false},
                {"LS", 0, R.string.license_name_ls, 0, R.drawable.bg_preview_card_syaria_purple, R.mipmap.ic_globe_purple, false},
                {"TS", 0, R.string.license_name_ts, 0, R.drawable.bg_preview_card_syaria_green, R.mipmap.ic_globe_green, true},
                {"BS", 1, R.string.license_name_bs, 0, R.drawable.bg_preview_card_syaria_yellow, R.mipmap.ic_globe_yellow, false},
        };
        // Each case edits the live profile JSON, pulls, and expects exactly one card: a nonzero
        // column 3 means the conventional card with that background, otherwise the syariah card
        // with column 4's. For example, LS with 1 expects the syariah card, license_name_ls_b, the
        // orange syariah background, the orange globe and no certification card.
        for (Object[] c : cases) {
            String why = c[0] + "/" + c[1];
            profile.addProperty("product_type", (String) c[0]);
            profile.addProperty("jenis_perusahaan", (Integer) c[1]);
            pullToRefresh(home);
            View shown = (Integer) c[3] != 0 ? card : syariaCard;
            assertTrue(why, shown.isShown());
            assertFalse(why, ((Integer) c[3] != 0 ? syariaCard : card).isShown());
            // The license name is the card's first TextView that has no id.
            assertEquals(why, home.getString((Integer) c[2]), firstText((ViewGroup) shown));
            // Child 0 of the card holds the background image and child 1 the globe icon.
            assertImage(why, (Integer) c[3] != 0 ? (Integer) c[3] : (Integer) c[4], (ImageView) ((ViewGroup) shown).getChildAt(0));
            assertImage(why, (Integer) c[5], (ImageView) ((ViewGroup) shown).getChildAt(1));
            // Column 6 is true only for U, T, US and TS, the product types that show the unit-link
            // certification card.
            assertEquals(why, (Boolean) c[6], AppDriver.view(home, R.id.cvCertification).isShown());
            assertFalse(why, noCard.isShown());
            assertFalse(why, banner.isShown());
            assertFalse(why, unitLinkNote.isShown());
        }

        // No valid AAJI code and no last exam: not-yet-examined message, no card, unverified, unit-link note (agency only).
        profile.addProperty("product_type", "U");
        profile.addProperty("aaji_code", "0");
        profile.addProperty("jenis_perusahaan", 0);
        // A JSON null for last_exam, together with aaji_code "0", creates the not-yet-examined
        // state.
        server.agent("10000001").add("last_exam", com.google.gson.JsonNull.INSTANCE);
        pullToRefresh(home);
        assertTrue(banner.isShown());
        assertNotNull(visible(withText(root(home), NOT_EXAMINED)));
        assertTrue(noCard.isShown());
        assertNotNull(visible(withText(root(home), home.getString(R.string.license_card_not_available))));
        assertNotNull(visible(withText(root(home), home.getString(R.string.unverified))));
        assertFalse(card.isShown());
        assertFalse(syariaCard.isShown());
        assertFalse(AppDriver.view(home, R.id.cvCertification).isShown());
        assertTrue(unitLinkNote.isShown());
        // Switching the same agent to jenis_perusahaan 1 must hide the unit-link note.
        profile.addProperty("jenis_perusahaan", 1);
        pullToRefresh(home);
        assertFalse("no unit-link note for bancassurance", unitLinkNote.isShown());

        // Expired license: the server's own message, the expired status, no card.
        profile.addProperty("aaji_code", "19012345");
        profile.addProperty("is_expired", true);
        profile.addProperty("expired_message", "Lisensi Anda telah berakhir pada 31 Maret 2024");
        pullToRefresh(home);
        assertTrue(banner.isShown());
        assertNotNull(visible(withText(root(home), "Lisensi Anda telah berakhir pada 31 Maret 2024")));
        assertNotNull(visible(withText(root(home), home.getString(R.string.license_expired))));
        assertFalse(card.isShown());
    }

    @Test
    public void profileShowsTheStoredAgent() {
        // Gender codes F and M map to their labels and an empty code gives "-"; the agent signs in
        // again after each edit so the profile screen starts with the edited record.
        String[][] genders = {{"F", "Perempuan"}, {"M", "Laki-laki"}, {"", "-"}};
        for (String[] gender : genders) {
            server.agent("10000002").getAsJsonObject("profile").addProperty("jenis_kelamin", gender[0]);
            AppDriver.signIn(server, "10000002");
            Activity profile = AppDriver.start(ProfileActivity.companion.createIntent(AppDriver.app()));
            AppDriver.waitUntil(() -> true);
            // after reads the value shown next to the label, so the check does not depend on view
            // ids.
            assertEquals(gender[1], after(root(profile), "Jenis Kelamin"));
            if (gender[0].equals("F")) {
                List<String> texts = visibleTexts(root(profile));
                assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Siti Rahmawati", "PT Bumi Proteksi Life - 10000002",
                        profile.getString(R.string.verified))));
                assertEquals(profile.getString(R.string.active), after(root(profile), "Status Keagenan"));
                assertEquals("10000002", after(root(profile), "Kode Agen"));
                assertEquals("20054321", after(root(profile), "Nomor Lisensi"));
            }
        }
    }

    /**
     * The same topics that the login test expects a real login to subscribe.
     */
    private static final List<String> LOGIN_TOPICS = Arrays.asList("announcement", "10000001", "U", "conventional", "AJ01");

    /** Signs in as login does (session, stores, FCM topics) and caches a company list as the company picker does. */
    private LoginResponse signInWithTopics() {
        // signIn alone does not subscribe topics or fill the company cache, so both are added here
        // for assertSessionEnded to check.
        LoginResponse login = AppDriver.signIn(server, "10000001");
        for (String topic : LOGIN_TOPICS) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
        new HawkPreferenceStorage().setCompanyList(Collections.singletonList(new Company("PT Asuransi Jiwa Nusantara Raya", "AJ01")));
        return login;
    }

    private void assertSessionEnded(Activity from) {
        Intent login = null;
        // Drains every started intent and keeps the last, since other screens may have been
        // started before the session ended.
        for (Intent i; (i = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            login = i;
        }
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(from.isFinishing());
        SessionPrefs prefs = new SessionPrefs(AppDriver.app());
        assertFalse(prefs.isLoggedIn());
        assertTrue(prefs.getAccessToken() == null || prefs.getAccessToken().isEmpty());
        // Profile, last exam and CPD points must be gone from Hawk, but the company list cached at
        // sign-in must stay.
        assertFalse(Hawk.contains("HAWK_KEY_PROFILE"));
        assertFalse(Hawk.contains("HAWK_KEY_LAST_EXAM"));
        assertFalse(Hawk.contains("HAWK_KEY_POINT_CPD"));
        assertEquals("cached company list kept", 1, new HawkPreferenceStorage().getCompanyList().size());
        // None of the login topics may still be subscribed.
        assertTrue(new LinkedHashSet<>(LOGIN_TOPICS).stream().noneMatch(FirebaseMessaging.getInstance().getTopics()::contains));
    }

    /**
     * Builds a client carrying the given token and calls the profile endpoint directly, bypassing
     * the app's screens.
     */
    private ANError callWith(String token) {
        ApiServiceImpl api = new ApiServiceImpl(new ApiHeaders(new ApiHeaders.PublicApiHeader(ApiServer.API_KEY),
                new ApiHeaders.ProtectedApiHeader(ApiServer.API_KEY, "Bearer " + token)));
        try {
            api.getProfile().blockingFirst();
        } catch (RuntimeException e) {
            // The ANError may arrive wrapped in the RuntimeException, so the cause chain is walked
            // to find it; any other failure is rethrown.
            Throwable t = e;
            while (t != null && !(t instanceof ANError)) {
                t = t.getCause();
            }
            if (t != null) {
                return (ANError) t;
            }
            throw e;
        }
        fail("the server still accepts the token");
        return null;
    }

    @Test
    public void logOutEndsTheSessionAndShowsLogin() {
        LoginResponse login = signInWithTopics();
        Activity home = AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.waitUntil(() -> profileCalls() == 1);
        AppDriver.view(home, R.id.tvOpenProfile).performClick();
        Activity profile = AppDriver.next();
        AppDriver.view(profile, R.id.btnLogout).performClick();
        AppDriver.waitUntil(profile::isFinishing);
        assertSessionEnded(profile);
        assertFalse(server.isLoggedIn("10000001"));
        // After logout, the server must refuse the old token with 401.
        assertEquals(401, callWith(login.getToken()).getErrorCode());
    }

    @Test
    public void logOutEndsTheSessionEvenWhenTheServerFails() {
        signInWithTopics();
        // Even when the server's logout fails, the app must still clear the local session.
        server.failWith("/auth/logout", 500, "{\"responseMessage\":\"Gangguan server\"}");
        Activity profile = AppDriver.start(ProfileActivity.companion.createIntent(AppDriver.app()));
        AppDriver.view(profile, R.id.btnLogout).performClick();
        AppDriver.waitUntil(profile::isFinishing);
        assertSessionEnded(profile);
    }

    @Test
    public void serverMessageAndConnectionFailureShowAsSnackbars() throws Exception {
        server.failWith("/agent/profile", 500, "{\"responseMessage\":\"Server sedang dalam pemeliharaan\"}");
        Activity home = home("10000001");
        AppDriver.waitUntil(() -> "Server sedang dalam pemeliharaan".equals(lastSnackbar(home)));

        // Binding port 0 gets a free port from the system; closing the socket right away leaves
        // nothing listening there, so connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + closedPort);
        Activity offline = AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.waitUntil(() -> offline.getString(R.string.connection_error).equals(lastSnackbar(offline)));
        // A connection failure only shows a message; unlike a refused token, it does not end the
        // session.
        assertFalse("the session stays", offline.isFinishing());
    }

    @Test
    public void refusedTokenEndsTheSession() {
        LoginResponse login = signInWithTopics();
        // The server ends the session (the token is logged out elsewhere).
        callLogout(login.getToken());
        Activity home = AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        // Main finishes itself once the server refuses the logged-out token.
        AppDriver.waitUntil(home::isFinishing);
        assertEquals(home.getString(R.string.session_expired), lastSnackbar(home));
        assertSessionEnded(home);
    }

    private void callLogout(String token) {
        // Logs the token out directly through the API, so the app itself still believes it is
        // signed in.
        new ApiServiceImpl(new ApiHeaders(new ApiHeaders.PublicApiHeader(ApiServer.API_KEY),
                new ApiHeaders.ProtectedApiHeader(ApiServer.API_KEY, "Bearer " + token))).logout().blockingFirst();
        assertFalse(server.isLoggedIn("10000001"));
    }

    /** Each branch of BaseActivity.showError, the ones hard to provoke from the server included. */
    @Test
    public void showErrorBranches() {
        signInWithTopics();
        MainActivity home = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.waitUntil(() -> profileCalls() == 1);
        // Each pair is an error and the snackbar text expected for it. Connection errors are told
        // apart by their cause: IOException gives no-response, SocketTimeoutException gives
        // timeout, ConnectException gives connection error. Server errors show the responseMessage
        // from a JSON body when there is one, otherwise something_wrong. 408 and 504 give timeout,
        // and a 502 with a non-JSON body gives the default text with code 502.
        Object[][] cases = {
                {new IllegalStateException("boom"), home.getString(R.string.api_default_error)},
                {new ANError(0, "connectionError", null, new IOException("unexpected end of stream on Connection{127.0.0.1:80}")),
                        home.getString(R.string.no_response_from_server)},
                {new ANError(0, "connectionError", null, new SocketTimeoutException("timeout")), home.getString(R.string.timeout)},
                {new ANError(0, "connectionError", null, new ConnectException("Failed to connect to /127.0.0.1:1")),
                        home.getString(R.string.connection_error)},
                {new ANError(0, "requestCancelledError", null, null), home.getString(R.string.api_request_canceled)},
                {new ANError(0, "parseError", null, null), home.getString(R.string.parse_error)},
                {new ANError(500, "responseFromServerError", "{\"responseMessage\":\"Pesan server\"}", null), "Pesan server"},
                {new ANError(500, "responseFromServerError", "{}", null), home.getString(R.string.something_wrong)},
                {new ANError(408, "responseFromServerError", "{}", null), home.getString(R.string.timeout)},
                {new ANError(404, "responseFromServerError", "{\"responseMessage\":\"Tidak ada\"}", null), "Tidak ada"},
                {new ANError(504, "responseFromServerError", "{}", null), home.getString(R.string.timeout)},
                {new ANError(502, "responseFromServerError", "<html>Bad Gateway</html>", null),
                        home.getString(R.string.api_default_error_with_code, 502)},
        };
        for (Object[] c : cases) {
            home.showError((Throwable) c[0]);
            AppDriver.waitUntil(() -> true);
            // The error's own string labels a failing case.
            assertEquals(String.valueOf(c[0]), c[1], lastSnackbar(home));
            assertFalse(home.isFinishing());
        }
        // 403 is checked outside the table because it ends the session and finishes Home, while
        // the loop requires Home to stay open.
        home.showError(new ANError(403, "responseFromServerError", "{\"responseMessage\":\"Forbidden\"}", null));
        AppDriver.waitUntil(() -> true);
        assertEquals(home.getString(R.string.session_expired), lastSnackbar(home));
        assertSessionEnded(home);
    }

    // ------------------------------------------------------------------ views

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Collects every snackbar text view and returns the text of the last one found in depth-first
     * order, or null when there is none.
     */
    private static String lastSnackbar(Activity activity) {
        List<TextView> found = new ArrayList<>();
        collect(root(activity), android.support.design.R.id.snackbar_text, found);
        return found.isEmpty() ? null : String.valueOf(found.get(found.size() - 1).getText());
    }

    private static void collect(View view, int id, List<TextView> out) {
        // Both the id and the TextView type must match for a view to be collected.
        if (view.getId() == id && view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static void assertImage(String why, int expected, ImageView view) {
        assertNotNull(why, view.getDrawable());
        // Drawables are compared by ConstantState because each getDrawable call returns a new
        // instance, while drawables loaded from the same resource share their constant state.
        assertEquals(why, view.getContext().getDrawable(expected).getConstantState(), view.getDrawable().getConstantState());
    }

    private static String firstText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only direct children are checked; the first TextView without an id is returned, and
            // null if there is none.
            if (child instanceof TextView && child.getId() == View.NO_ID) {
                return String.valueOf(((TextView) child).getText());
            }
        }
        return null;
    }

    /** The text of the view that follows the label in its parent. */
    private static String after(View root, String label) {
        // Takes the label's next sibling in its parent and fails with an exception if the label is
        // not found or is the last child.
        TextView labelView = withText(root, label);
        ViewGroup parent = (ViewGroup) labelView.getParent();
        return String.valueOf(((TextView) parent.getChildAt(parent.indexOfChild(labelView) + 1)).getText());
    }
}
