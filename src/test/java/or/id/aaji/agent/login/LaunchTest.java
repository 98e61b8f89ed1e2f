/*
 * Launches the app from its first screen against a fresh stub server and checks where launch ends:
 * Login without a session, Main with one, or a blocking dialog when the server reports a newer app
 * version. Each test sets up the server first (registration flag, version, signed-in agent) and
 * only then launches, because the launch flow reads these values when it starts. The update tests
 * also read the dialog's texts and buttons and the intent that the positive button starts.
 */
package or.id.aaji.agent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.login.LoginActivity;
import or.id.aaji.agent.ui.main.MainActivity;
import stubs.server.ApiServer;

/** Job 1: launch, the app-version check, then Login or Main. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.freshServer();
    }

    @Test
    public void launchWithoutSessionEndsOnLogin() {
        Activity splash = AppDriver.launch();
        Activity login = AppDriver.next();
        assertTrue(login instanceof LoginActivity);
        assertTrue("splash finishes", splash.isFinishing());
        assertEquals("registration open", View.VISIBLE, login.findViewById(R.id.btnRegister).getVisibility());
    }

    @Test
    public void registerButtonHiddenWhenServerClosesRegistration() {
        // When the server closes registration, the Register button must be removed from the layout
        // (GONE), not just made invisible.
        server.setRegistrationOpen(false);
        AppDriver.launch();
        Activity login = AppDriver.next();
        assertEquals(View.GONE, login.findViewById(R.id.btnRegister).getVisibility());
    }

    @Test
    public void launchWithSessionEndsOnMain() {
        AppDriver.signIn(server, "10000001");
        AppDriver.launch();
        assertTrue(AppDriver.next() instanceof MainActivity);
    }

    @Test
    public void forcedUpdateOffersNoWayPast() {
        // Version 3 with the forced flag set; the dialog must name that version and offer only the
        // positive button.
        server.setAppVersion(3, true);
        AppDriver.launch();
        AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Perbarui Aplikasi", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("versi 3 telah tersedia"));
        assertEquals("Ya", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue("no \"Tidak\"", absent(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)));
        assertTrue("not cancelable", !shadowOf(dialog).isCancelable());
        AppDriver.waitUntil(() -> true);
        // While the forced dialog is up, no activity may have been started.
        assertEquals("no way on to Login or Main", null, shadowOf(AppDriver.app()).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] store = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        AppDriver.waitUntil(() -> (store[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, store[0].getAction());
        // Pressing the button opens this app's store page through a market: URI built from the
        // package name.
        assertEquals("market://details?id=" + AppDriver.app().getPackageName(), store[0].getDataString());
    }

    @Test
    public void optionalUpdateCanBeDeclined() {
        server.setAppVersion(3, false);
        AppDriver.launch();
        AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Button no = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(no);
        assertEquals("Tidak", no.getText().toString());
        // Declining an optional update carries on with the normal launch path, which ends on Login
        // when there is no session.
        no.performClick();
        assertTrue(AppDriver.next() instanceof LoginActivity);
    }

    private static boolean absent(Button button) {
        // A negative button counts as absent whether the dialog never created it or keeps it
        // hidden.
        return button == null || button.getVisibility() != View.VISIBLE;
    }
}
