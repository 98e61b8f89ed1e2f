/*
 * SessionPrefs keeps session state for SessionStorage in a private SharedPreferences file named
 * after the app's package. It stores an access token string and the logged-in and registered flags
 * under fixed keys. Each write opens its own editor and calls apply, and each read falls back to a
 * default when its key is missing.
 */
package or.id.aaji.agent.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionPrefs implements SessionStorage {

    /**
     * The companion has no members, so this field is only a reference holder.
     */
    public static final Companion companion = new Companion(null);
    private final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Because the file name is the package name, every SessionPrefs in the app reads and
        // writes the same store.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    @Override
    public void clear() {
        // Removes every key in that file, not just the three keys this class writes.
        this.prefs.edit().clear().apply();
    }

    @Override
    public void saveAccessToken(String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after this sees the new token.
        prefs.edit().putString("PREF_KEY_ACCESS_TOKEN", accessToken).apply();
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        prefs.edit().putBoolean("PREF_KEY_IS_LOGIN", isLoggedIn).apply();
    }

    @Override
    public String getAccessToken() {
        // A missing token comes back as an empty string, never null, so callers test for emptiness
        // rather than null.
        String string = prefs.getString("PREF_KEY_ACCESS_TOKEN", "");
        Intrinsics.checkExpressionValueIsNotNull(string, "mPrefs.getString(PREF_KEY_ACCESS_TOKEN, \"\")");
        return string;
    }

    @Override
    public void setRegistered(boolean status) {
        prefs.edit().putBoolean("PREF_KEY_REGIS_STAT", status).apply();
    }

    @Override
    public boolean isLoggedIn() {
        // Both flags read as false until they have been set, and again after clear.
        return prefs.getBoolean("PREF_KEY_IS_LOGIN", false);
    }

    @Override
    public boolean isRegistered() {
        return prefs.getBoolean("PREF_KEY_REGIS_STAT", false);
    }

    public static final class Companion {
        private Companion() {
        }

        // Kotlin-style synthetic constructor; the marker is always null
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
