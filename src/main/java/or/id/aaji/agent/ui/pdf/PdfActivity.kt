/*
 * Shows a PDF page in a WebView and lets the user download it. The activity implements
 * PdfNavigator and registers itself with the view model in onCreate. Through those callbacks the
 * view model can load a page (showUrl), store the link used for downloading (setDownloadUrl) and
 * offer a retry after a failure (showRetryDialog). onCreate copies the "type_pdf" extra into the
 * view model's mode, sets the title from it and then calls loadPdf. The download menu action
 * checks storage permission before starting DownloadService with the stored link.
 */
package or.id.aaji.agent.ui.pdf

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import javax.inject.Inject
import or.id.aaji.agent.R
import or.id.aaji.agent.databinding.PdfBaseBinding
import or.id.aaji.agent.service.DownloadService
import or.id.aaji.agent.ui.base.BaseActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PdfActivity : BaseActivity<PdfBaseBinding, PdfViewModel>(), PdfNavigator {
    // data binding variable id
    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_pdf

    override fun showUrl(url: String) {
        wvPdf.loadUrl(url)
    }

    /**
     * Until this runs, pdfUrl stays null and the download action does nothing.
     */
    override fun setDownloadUrl(url: String) {
        pdfUrl = url
    }

    @Inject
    override lateinit var viewModel: PdfViewModel

    // The layout's views, looked up by id.
    private val wvPdf: WebView
        get() = findCachedView(R.id.wvPdf) as WebView

    private val pbPdf: ProgressBar
        get() = findCachedView(R.id.pbPdf) as ProgressBar

    private val webViewClient = object : WebViewClient() {
        // A failed main page closes the screen; a failed sub-resource leaves it open.
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) finish()
            super.onReceivedError(view, request, error)
        }
    }

    private var pdfUrl: String? = null

    companion object {
        /**
         * A typePdf of 1 titles the screen with the lku string and 2 with the upper-cased
         * certificate string. Any other value keeps the default title but still loads.
         */
        fun createIntent(context: Context, typePdf: Int): Intent {
            return Intent(context, PdfActivity::class.java).apply {
                putExtra("type_pdf", typePdf)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f
        // Replaces the WebView's default user agent with the plain string "Android" for every
        // request this WebView makes.
        wvPdf.settings.userAgentString = "Android"
        wvPdf.webViewClient = webViewClient
        wvPdf.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    // Progress of 100 or more hides the bar and anything lower shows it again. The
                    // visibility checks skip setting a value that is already in place, and any
                    // exception here is swallowed.
                    if (newProgress >= 100) {
                        if (pbPdf.visibility == View.VISIBLE) {
                            pbPdf.visibility = View.GONE
                        }
                    } else {
                        if (pbPdf.visibility == View.GONE) {
                            pbPdf.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
        wvPdf.settings.javaScriptEnabled = true
        // mode stays at the view model's own value, and loadPdf is never called, if the activity
        // has no intent. A missing extra gives mode 0.
        intent?.let {
            viewModel.mode = it.getIntExtra("type_pdf", 0)
            if (viewModel.mode == 1) {
                supportActionBar?.title = getString(R.string.lku)
            } else if (viewModel.mode == 2) {
                supportActionBar?.title = getString(R.string.certificate).toUpperCase()
            }
            viewModel.loadPdf()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                // This return leaves onOptionsItemSelected directly, so the when expression never
                // yields a value for this branch.
                return true
            }
            R.id.action_download -> {
                // Request code 3 must match the @AfterPermissionGranted(3) on downloadPdf, so that
                // granting the permission runs the download without a second tap.
                val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (EasyPermissions.hasPermissions(this, *perms)) {
                    downloadPdf()
                } else {
                    EasyPermissions.requestPermissions(this,
                            "Anda perlu memberikan akses untuk menggunakan fitur ini", 3, *perms)
                }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @AfterPermissionGranted(3)
    private fun downloadPdf() {
        // With no stored link, the tap shows no snackbar and starts no service.
        pdfUrl?.let {
            showSnackbar(getString(R.string.downloading))
            startService(DownloadService.createIntent(this, it))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding the result is what lets EasyPermissions invoke the method annotated with
        // request code 3 after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun showRetryDialog() {
        // On Lollipop and later the dialog uses the Material alert theme, while older versions get
        // the default builder theme.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
        } else {
            AlertDialog.Builder(this)
        }
        // Not cancelable, so the user must either retry with loadPdf or close the screen through
        // finishScreen.
        builder.setTitle(getString(R.string.failed_load_data))
                .setMessage(getString(R.string.please_retry))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    viewModel.loadPdf()
                    // Retrying keeps the screen open, and a new failure can show this dialog
                    // again.
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before the screen closes, so it is not left attached
                    // to a finishing activity.
                    finishScreen()
                }
                .show()

    }

}
