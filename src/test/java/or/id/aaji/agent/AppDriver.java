package or.id.aaji.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import or.id.aaji.agent.api.ApiHeaders;
import or.id.aaji.agent.api.ApiServiceImpl;
import or.id.aaji.agent.prefs.SessionPrefs;
import or.id.aaji.agent.request.LoginRequest;
import or.id.aaji.agent.response.LoginResponse;
import or.id.aaji.agent.storage.HawkPreferenceStorage;
import stubs.server.ApiServer;

/** Drives the app under Robolectric against the server stand-in, as a user on a phone would. */
public final class AppDriver {

    private static ApiServer server;

    private AppDriver() {
    }

    /** The server stand-in on this machine (fresh data for each test class that asks); the app's calls go to it. */
    public static synchronized ApiServer freshServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new ApiServer();
        int port = server.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + port);
        if (app() != null) {
            createProviders();
        }
        return server;
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts. */
    private static void createProviders() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                if (!provider.name.startsWith("android.support")) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A session as a login on this device leaves it (the server's token, the logged-in flag, the agent's
     * profile, CPD points and last exam in the app's stores), for tests of the screens behind login.
     */
    public static LoginResponse signIn(ApiServer server, String agentCode) {
        JsonObject agent = server.agent(agentCode);
        ApiServiceImpl api = new ApiServiceImpl(new ApiHeaders(new ApiHeaders.PublicApiHeader(ApiServer.API_KEY),
                new ApiHeaders.ProtectedApiHeader(ApiServer.API_KEY, "")));
        LoginResponse response = api.login(new LoginRequest(agentCode, agent.get("tanggal_lahir").getAsString(),
                agent.getAsJsonObject("profile").get("kode_perusahaan").getAsString(), null)).blockingFirst();
        SessionPrefs prefs = new SessionPrefs(app());
        prefs.saveAccessToken("Bearer " + response.getToken());
        prefs.setLoggedIn(true);
        HawkPreferenceStorage storage = new HawkPreferenceStorage();
        storage.setProfile(response.getProfile());
        if (response.getPoinCpd() != null) {
            storage.setPointCpd(response.getPoinCpd());
        }
        storage.setLastExam(response.getLastExam());
        return response;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the app from the manifest's launcher activity. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts and opens it. */
    public static Activity next() {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /** Draws the activity's window into a PNG (needs the native graphics mode). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first text view under view showing exactly text, or null. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view when it is shown on screen, else null. */
    public static TextView visible(TextView view) {
        return view != null && view.isShown() ? view : null;
    }

    /** The texts of the visible text views under view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
