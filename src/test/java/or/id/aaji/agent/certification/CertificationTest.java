/*
 * Robolectric tests of the exam result screen, the certificate detail, its two PDF screens and the
 * PDF download. Each test starts a fresh server, signs one agent in with AppDriver.signIn, and
 * then starts DetailCertificationActivity or PdfActivity directly. The test then uses
 * AppDriver.waitUntil to idle the main looper until the expected text, dialog or loaded URL
 * appears. Server failures are injected with failWith before the screen loads and removed with
 * clearFailures before a retry. Permission results, WebView errors and the download service's
 * intent are driven through Robolectric shadows instead of real system UI.
 */
package or.id.aaji.agent.certification;

import static or.id.aaji.agent.AppDriver.withText;
import static or.id.aaji.agent.AppDriver.visible;
import static or.id.aaji.agent.AppDriver.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.service.DownloadService;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivity;
import or.id.aaji.agent.ui.pdf.PdfActivity;
import stubs.server.ApiServer;

/** Jobs 7-10: last exam result, certificate detail, its two PDFs and the download of one. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Replaced in every setUp, so failWith rules and logins never carry into the next test.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.freshServer();
    }

    /**
     * signIn stores the token and profile before the activity starts, so its first load is already
     * authenticated. The type goes in the type_exam extra: these tests use 1 for the last exam
     * result and 2 for the certificate detail with its PDF buttons.
     */
    private Activity exam(String code, int type) {
        AppDriver.signIn(server, code);
        return AppDriver.start(new Intent(AppDriver.app(), DetailCertificationActivity.class).putExtra("type_exam", type));
    }

    // One agent a test: AppDriver.signIn doesn't reach the app's live Authorization header once the
    // app has built it, so a second agent in the same test would still be served as the first.
    @Test
    public void passedAgentSeesTheirResult() {
        // Agent 10000001 has passed, so the screen shows "LULUS" once the load finishes.
        Activity passed = exam("10000001", 1);
        AppDriver.waitUntil(() -> withText(root(passed), "LULUS") != null);
        // Drawables are compared by constant state, because each getDrawable call returns a new
        // object.
        assertIcon(R.drawable.ic_exam_pass, passed);
        assertTrue(visibleTexts(root(passed)).contains("Sertifikasi Khusus Produk Unit Link"));
    }

    @Test
    public void registeredAgentSeesTheirRegistration() {
        // Agent 10000004 is registered for an exam but has not passed.
        Activity registered = exam("10000004", 1);
        AppDriver.waitUntil(() -> withText(root(registered), "TERDAFTAR UJIAN") != null);
        assertIcon(R.drawable.ic_exam_register, registered);
        // visible returns null for a missing view and for a hidden one, so the buttons may be
        // absent or hidden.
        assertNull("no PDF buttons before passing", visible(withText(root(registered), "Lihat LKU")));
    }

    @Test
    public void failedLoadOffersRetry() {
        // Set before the screen starts, so its very first load fails and the retry dialog appears.
        server.failWith("/agent/exam/lastexam", 500, "{\"responseMessage\":\"Gangguan server\"}");
        Activity activity = exam("10000001", 1);
        AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gagal Memuat Data", shadowOf(dialog).getTitle().toString());
        // Must come before the click. Otherwise the retry would hit the same 500 and the wait
        // below would time out.
        server.clearFailures();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(() -> withText(root(activity), "LULUS") != null);
    }

    @Test
    public void certificateDetailOpensBothPdfsAndDownloadsOne() {
        // Type 2 opens the certificate detail for the passed agent.
        Activity detail = exam("10000001", 2);
        AppDriver.waitUntil(() -> visible(withText(root(detail), "Lihat Sertifikat")) != null);
        // kinds and buttons are parallel arrays. Pass i sends type_pdf i+1 and expects
        // /files/kinds[i]/10000001.html: pass 0 is "Lihat LKU", type 1 and lku; pass 1 is "Lihat
        // Sertifikat", type 2 and certificate.
        String[] kinds = {"lku", "certificate"};
        String[] buttons = {"Lihat LKU", "Lihat Sertifikat"};
        Activity pdf = null;
        for (int i = 0; i < 2; i++) {
            withText(root(detail), buttons[i]).performClick();
            // After the loop, pdf holds the certificate screen from pass 1, so the download
            // checked below is the certificate's.
            pdf = AppDriver.next();
            assertEquals(i + 1, pdf.getIntent().getIntExtra("type_pdf", 0));
            WebView web = AppDriver.view(pdf, R.id.wvPdf);
            AppDriver.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertEquals(server.origin() + "/files/" + kinds[i] + "/10000001.html", shadowOf(web).getLastLoadedUrl());
        }

        // Denied: the permission is asked for and nothing is downloaded.
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permission was denied just before this click.
        shadowOf(pdf).clickMenuItem(R.id.action_download);
        // A condition that is already true makes waitUntil idle the main looper exactly once, so
        // any work the click queued gets to run.
        AppDriver.waitUntil(() -> true);
        // Nothing was started, and the service queue stays empty for the check after the grant.
        assertNull(shadowOf(AppDriver.app()).getNextStartedService());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(pdf).getLastRequestedPermission().requestedPermissions[0]);

        // Granted in the system dialog: the download starts.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivers the grant straight to the activity's callback, in place of the system dialog's
        // answer.
        pdf.onRequestPermissionsResult(3, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Takes the one service that the grant started.
        Intent started = shadowOf(AppDriver.app()).getNextStartedService();
        assertNotNull(started);
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // Runs the service's work synchronously on this thread, so the download request exists by
        // the next line.
        Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();

        DownloadManager manager = (DownloadManager) AppDriver.app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        if (request == null) {
            request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount());
        }
        // The expected name is the current date as yyyyMMdd, then "-", the app_name string and
        // ".pdf".
        String name = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "-"
                + AppDriver.app().getString(R.string.app_name) + ".pdf";
        // The download uses the .pdf path of the certificate, while the viewer loaded its .html
        // page.
        assertEquals(server.origin() + "/files/certificate/10000001.pdf", shadowOf(request).getUri().toString());
        // Only the file name at the end of the destination is checked, so the storage directory
        // doesn't matter.
        assertTrue(shadowOf(request).getDestination().toString(), shadowOf(request).getDestination().toString().endsWith("/" + name));
    }

    @Test
    public void failedPdfLoadOffersRetry() {
        AppDriver.signIn(server, "10000001");
        // PdfActivity type 1 loads the LKU, so failing this path makes its first load fail.
        server.failWith("/agent/lku/download", 500, "{\"responseMessage\":\"Gangguan server\"}");
        Activity pdf = AppDriver.start(PdfActivity.Companion.createIntent(AppDriver.app(), 1));
        AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(pdf.getString(R.string.failed_load_data), shadowOf(dialog).getTitle().toString());
        server.clearFailures();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WebView web = AppDriver.view(pdf, R.id.wvPdf);
        // The page loads only after the retry, which shows the dialog's positive button reloads
        // it.
        AppDriver.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
    }

    @Test
    public void onlyAFailedPageClosesThePdf() {
        AppDriver.signIn(server, "10000001");
        Activity pdf = AppDriver.start(PdfActivity.Companion.createIntent(AppDriver.app(), 1));
        WebView web = AppDriver.view(pdf, R.id.wvPdf);
        // The test calls the client's callback directly, without loading any real page.
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            @Override public CharSequence getDescription() { return "not found"; }
        };
        // An error on a resource outside the main frame leaves the screen open.
        client.onReceivedError(web, request(false), error);
        assertFalse("a missing icon leaves the PDF open", pdf.isFinishing());
        // The same error on the main frame finishes the activity.
        client.onReceivedError(web, request(true), error);
        assertTrue(pdf.isFinishing());
    }

    /**
     * Builds a request for the LKU page when mainFrame is true, and for /favicon.ico otherwise.
     */
    private WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(server.origin() + (mainFrame ? "/files/lku/10000001.html" : "/favicon.ico")); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private static void assertIcon(int expected, Activity activity) {
        ImageView icon = firstImage(root(activity));
        assertNotNull(icon.getDrawable());
        assertEquals(activity.getDrawable(expected).getConstantState(), icon.getDrawable().getConstantState());
    }

    /**
     * android.R.id.content holds the activity's own layout, so searches start below the window
     * decoration.
     */
    private static View root(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Depth-first search that returns the first AppCompatImageView in child order, or null if
     * there is none.
     */
    private static ImageView firstImage(View view) {
        // (the refresh layout's own spinner is an ImageView too)
        if (view instanceof android.support.v7.widget.AppCompatImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
