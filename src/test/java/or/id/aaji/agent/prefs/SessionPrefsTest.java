/*
 * Checks that session preferences start empty, persist across a second instance built on the same
 * context, and are wiped for every instance by clear.
 */
package or.id.aaji.agent.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import or.id.aaji.agent.R;

@RunWith(RobolectricTestRunner.class)

public class SessionPrefsTest {

    @Test
    public void keepsTokenAndFlagsUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        SessionPrefs prefs = new SessionPrefs(context);
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getAccessToken());

        prefs.saveAccessToken("Bearer abc");
        prefs.setLoggedIn(true);
        prefs.setRegistered(true);
        // A new instance reading the saved values shows they are stored through the context, not
        // held only in the first object's fields.
        SessionPrefs reopened = new SessionPrefs(context);
        assertEquals("Bearer abc", reopened.getAccessToken());
        assertTrue(reopened.isLoggedIn());
        assertTrue(reopened.isRegistered());

        // Clearing through one instance and reading through the other shows both share the same
        // storage.
        reopened.clear();
        assertFalse(prefs.isLoggedIn());
        assertFalse(prefs.isRegistered());
        assertEquals("", prefs.getAccessToken());
        assertEquals("Agen AAJI", context.getString(R.string.app_name));
    }
}
