/*
 * Checks, under Robolectric, that FirebaseMessagingService is the app's handler for the messaging
 * event and that a refreshed token reaches the stub server only while an agent is signed in. Each
 * test gets a fresh server from setUp, which tearDown stops.
 */
package or.id.aaji.agent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import or.id.aaji.agent.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** Job 15: a new FCM token reaches the server while an agent is logged in. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    private ApiServer server;
    private FirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.freshServer();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(AppDriver.app().getPackageName());
        List<ResolveInfo> found = AppDriver.app().getPackageManager().queryIntentServices(event, 0);
        // Exactly one service must answer this action in the app's package, and it must be this
        // class.
        assertEquals(1, found.size());
        assertEquals(FirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);
        service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newTokenIsSentForTheLoggedInAgent() {
        AppDriver.signIn(server, "10000002");
        service.onNewToken("token-after-refresh");
        // The token reaches the server asynchronously, so the test polls before asserting.
        AppDriver.waitUntil(() -> server.fcmTokenOf("10000002") != null);
        assertEquals("token-after-refresh", server.fcmTokenOf("10000002"));
    }

    @Test
    public void nothingIsSentWhenNobodyIsLoggedIn() throws Exception {
        service.onNewToken("token-without-session");
        // An absence can't be polled for, so a fixed pause lets any stray send arrive first.
        Thread.sleep(500);
        AppDriver.waitUntil(() -> true);
        for (String request : server.requests()) {
            // The failure message names the offending request.
            assertFalse(request, request.endsWith("/agent/fcm_token"));
        }
        assertNull(server.fcmTokenOf("10000002"));
    }
}
