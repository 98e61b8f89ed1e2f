/*
 * Tests the ApiService that ApiServiceProvider builds from ApiHeadersProvider and
 * PublicApiHeaderProvider, run against a fresh ApiServer for each test. Every call is made
 * blocking with blockingFirst. Results are checked from both ends: the parsed reply, and what the
 * server recorded through requests(), registrations() and isLoggedIn(). The error helper turns a
 * failed call into the ANError it carries, so tests can assert on its code, detail and body.
 * Failures injected with failWith stay on that test's server.
 */
package or.id.aaji.agent.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.Observable;
import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.model.NamedItem;
import or.id.aaji.agent.request.IdRequest;
import or.id.aaji.agent.request.LoginRequest;
import or.id.aaji.agent.request.RegisterRequest;
import or.id.aaji.agent.response.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.server.ApiServer;

/** ApiServiceImpl as the app's Dagger graph builds it, against the server stand-in (plain JUnit: no Android classes needed). */
public class ApiServiceTest {

    /**
     * Each test gets its own directory, removed afterwards; the upload test writes its two image
     * files there.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ApiServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // freshServer stops any earlier server and points the api.base.url property at the new
        // port. This must come before any call is made.
        server = AppDriver.freshServer();
        // As AppComponent wires it: key -> public header; protected header from the (empty) stored token.
        ApiHeaders headers = ApiHeadersProvider.provideApiHeaders(
                () -> PublicApiHeaderProvider.provideApiKeyHeader(() -> "YOUR_API_KEY"),
                () -> new ApiHeaders.ProtectedApiHeader("YOUR_API_KEY", ""));
        // The lambdas stand in for providers. The same ApiHeaders instance is captured, so the
        // later setAuthorization on api.getApiHeaders() changes the header that following calls
        // send.
        api = ApiServiceProvider.provideApiService(() -> headers);
    }

    @After
    public void tearDown() {
        // Releases the port. The next setUp starts a new server either way.
        server.stop();
    }

    @Test
    public void loginThenProtectedCallsNeedTheToken() {
        // The birth date is one day off from the login that succeeds below (13 instead of 12). The
        // server refuses it with 404 and a JSON body holding the message.
        ANError refused = error(api.login(new LoginRequest("10000001", "1985-03-13", "AJ01", null)));
        assertEquals(404, refused.getErrorCode());
        // For a non-2xx reply, ANError keeps the status as its code, "responseFromServerError" as
        // its detail, and the raw body.
        assertEquals("responseFromServerError", refused.getErrorDetail());
        assertTrue(refused.getErrorBody(), refused.getErrorBody().contains("\"responseMessage\":\"Kode agen atau tanggal lahir tidak sesuai\""));

        // Before login the protected header carries an empty Authorization.
        ANError noToken = error(api.getProfile());
        // The protected header still has the empty token from setUp, so the server answers 401.
        assertEquals(401, noToken.getErrorCode());
        assertTrue(noToken.getErrorBody().contains("responseMessage"));

        LoginResponse login = api.login(new LoginRequest("10000001", "1985-03-12", "AJ01", null)).blockingFirst();
        assertNotNull(login.getToken());
        assertEquals("Budi Santoso", login.getProfile().getNamaAgen());
        // Confirms that the server recorded the session, not just that the client parsed a token.
        assertTrue(server.isLoggedIn("10000001"));

        // LoginViewModel updates the shared protected header in place.
        api.getApiHeaders().getProtectedHeader().setAuthorization("Bearer " + login.getToken());
        // This succeeds only because the header changed above is the same object api sends with.
        assertEquals("10000001", api.getProfile().blockingFirst().getProfile().getKodeAgen());
    }

    @Test
    public void citiesOfOneProvince() {
        // Province 31 yields five cities, with Jakarta Selatan first.
        List<NamedItem> cities = api.getCity(new IdRequest(31)).blockingFirst().getCity();
        assertEquals(5, cities.size());
        assertEquals("Jakarta Selatan", cities.get(0).toString());
        // The id travels in the path (/data/city/31), not in a request body.
        assertTrue(server.requests().contains("GET " + ApiServer.PREFIX + "/data/city/31"));
    }

    @Test
    public void registrationIsStoredWithBothFiles() throws Exception {
        File photo = temp.newFile("photo.jpg");
        Files.write(photo.toPath(), "photo-bytes".getBytes(StandardCharsets.UTF_8));
        File idCard = temp.newFile("ktp.jpg");
        Files.write(idCard.toPath(), "ktp-bytes".getBytes(StandardCharsets.UTF_8));
        // The 0 is checked below as stat_pernah_kerja "0". The null arguments are the fields
        // expected to be left out of the multipart form.
        RegisterRequest request = new RegisterRequest("AJ01", "Andi Wijaya", "1993-04-05", "3171010101930001",
                "Jl. Merdeka 1", "DKI Jakarta", "Jakarta Selatan", "L", "S1", "Islam", "081234567890",
                0, null, null, "Teman", null, null, null);

        // Only checks that a message came back. The stored form fields and files are checked from
        // the server side below.
        assertNotNull(api.uploadRegistration(photo, idCard, request).blockingFirst().getResponseMessage());

        assertEquals(1, server.registrations().size());
        ApiServer.Registration stored = server.registrations().get(0);
        assertEquals("Andi Wijaya", stored.fields.get("nama"));
        assertEquals("1993-04-05", stored.fields.get("tgl_lahir"));
        assertEquals("Jakarta Selatan", stored.fields.get("kota"));
        assertEquals("0", stored.fields.get("stat_pernah_kerja"));
        // A null request field produces no form part at all, rather than an empty value.
        assertFalse("null fields are left out", stored.fields.containsKey("kode_perusahaan_sebelum"));
        // The part's filename comes from the File's name, and both file parts keep their exact
        // bytes.
        assertEquals("photo.jpg", stored.files.get("foto").filename);
        assertEquals("image/jpeg", stored.files.get("foto").contentType);
        assertArrayEquals("photo-bytes".getBytes(StandardCharsets.UTF_8), stored.files.get("foto").bytes);
        assertEquals("ktp.jpg", stored.files.get("ktp").filename);
        assertArrayEquals("ktp-bytes".getBytes(StandardCharsets.UTF_8), stored.files.get("ktp").bytes);
    }

    @Test
    public void unparsableReplyAndNoServerAreCodeZero() throws Exception {
        // A 200 status with a body that isn't JSON still fails. ANError reports code 0 with detail
        // "parseError", because the status is not kept when parsing fails.
        server.failWith("/apps/checkversion", 200, "not json");
        ANError notJson = error(api.getAppVersion());
        assertEquals(0, notJson.getErrorCode());
        assertEquals("parseError", notJson.getErrorDetail());

        // An empty body is treated the same as one that isn't JSON.
        server.failWith("/apps/checkversion", 200, "");
        assertEquals("parseError", error(api.getAppVersion()).getErrorDetail());

        int closedPort;
        // Binding port 0 reserves a free port, and try-with-resources closes it at once. Calls to
        // that port are then refused, giving code 0 and "connectionError".
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set after api was built, so this test expects the base URL to be read when each call is
        // made. The next setUp sets the property again.
        System.setProperty("api.base.url", "http://127.0.0.1:" + closedPort);
        ANError noServer = error(api.getCompany());
        assertEquals(0, noServer.getErrorCode());
        assertEquals("connectionError", noServer.getErrorDetail());
    }

    /**
     * Returns the ANError from a failed call. Any other exception is rethrown unchanged, and a
     * call that succeeds fails the test.
     */
    private static ANError error(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RuntimeException e) {
            // blockingFirst wraps checked exceptions
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof ANError) {
                return (ANError) cause;
            }
            throw e;
        }
        fail("call succeeded");
        // Never reached, since fail throws. It only satisfies the compiler's return check.
        return null;
    }
}
