/*
 * Downloads a file to the device's public Downloads folder in the background. createIntent stores
 * the URL under the FILE_URL extra, and onHandleIntent reads it back and builds a file name from
 * the current date and the app name. enqueueDownload then hands the request to the system
 * DownloadManager, which does the transfer and shows the notification. An IllegalStateException
 * while setting the destination or enqueueing is logged and reported instead of being thrown.
 */
package or.id.aaji.agent.service

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.crashlytics.android.Crashlytics
import or.id.aaji.agent.R
import or.id.aaji.agent.util.LogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Service helper class to download PDF file.
 */
class DownloadService : IntentService("Download Service") {

    /**
     * Allows mobile or Wi-Fi, lists the file in the Downloads UI and keeps a notification after
     * completion. The transfer itself runs in DownloadManager, not in this service.
     */
    private fun enqueueDownload(url: String, fileName: String) {
        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle("Downloading $fileName")
            setVisibleInDownloadsUi(true)
        }
        try {
            // This call can throw IllegalStateException when the external public directory cannot
            // be used, which is why it sits inside the try.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        } catch (error: IllegalStateException) {
            LogUtils.logDebug("DownloadService", "Failed Downloading $fileName")
            Crashlytics.log("Downloading $fileName")
            Crashlytics.logException(error)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.also {
            Calendar.getInstance().run {
                time.let {
                    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                    // The name is the yyyyMMdd date, a hyphen, the app name and ".pdf", so every
                    // download on the same day gets the same name. Locale.US keeps the digits in
                    // ASCII.
                    val fileName = "${dateFormat.format(it)}-${getString(R.string.app_name)}.pdf"
                    intent.getStringExtra(FILE_URL).also {
                        enqueueDownload(it, fileName)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Create [Intent] to download file.
         */
        fun createIntent(context: Context, fileUrl: String) : Intent {
            return Intent(context, DownloadService::class.java).apply {
                putExtra(FILE_URL, fileUrl)
            }
        }

        /**
         * The key shared by createIntent and onHandleIntent.
         */
        private const val FILE_URL = "file_url"
    }
}
