/*
 * Captures a photo through the device camera app and handles it according to the request code it
 * was launched with. Mode 1 sends the image URI straight to the view model. Mode 2 first runs
 * on-device text recognition and stores the URI as the ID card image only if enough field labels
 * are found, or if the recognizer is unavailable. setPhotoMode must run before takePhoto, because
 * photoMode serves both as the request code and as the front-camera switch. photoPath carries the
 * output file from takePhoto to onActivityResult. Missing permissions are requested through
 * EasyPermissions, which calls takePhoto again once they are granted.
 */
package app.agent.ui.registration.formimage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import com.crashlytics.android.Crashlytics
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import or.id.aaji.agent.R
import or.id.aaji.agent.ui.base.BaseFragment
import or.id.aaji.agent.databinding.FormImageBinding
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FormImageFragment : BaseFragment<FormImageBinding, FormImageViewModel>(), FormImageView {

    /**
     * Passed as the request code to startActivityForResult, so the branches for 1 and 2 in
     * onActivityResult follow the mode set beforehand; the default 0 falls into the else branch
     * and is ignored.
     */
    private var photoMode = 0
    /**
     * Absolute path of the camera's output file, set in takePhoto and read back in
     * onActivityResult; when it is null, the result falls back to the URI in the returned intent's
     * data.
     */
    private var photoPath: String? = null

    private var textRecognizer: TextRecognizer? = null
    /**
     * Each label is matched case-insensitively as a substring of the recognized text blocks, and
     * runOcr needs at least four of these eleven labels to match.
     */
    private val ktpFieldLabels = arrayOf(
        "NIK", "Nama", "Jenis kelamin", "Alamat", "Tempat/Tgl", "RT/RW", "Kecamatan",
        "Agama", "Status Perkawinan", "Kewarganegaraan", "Berlaku Hingga"
    )

    @Inject
    lateinit var viewModel: FormImageViewModel

    companion object {
        fun newInstance() = FormImageFragment()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutRes(): Int = R.layout.fragment_form_image

    override fun createViewModel(): FormImageViewModel = viewModel

    override fun setPhotoMode(mode: Int) {
        photoMode = mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
        // Released in onDestroy; runOcr skips the label check entirely when this recognizer is
        // null or not operational.
        textRecognizer = TextRecognizer.Builder(context).build()
    }

    override fun onDestroy() {
        textRecognizer?.release()
        super.onDestroy()
    }

    private fun submitImage(uri: Uri) {
        viewModel.getPhotoUri().set(uri)
    }

    /**
     * The 3 matches the request code given to requestPermissions below, so EasyPermissions calls
     * this method again once all three permissions are granted.
     */
    @AfterPermissionGranted(3)
    override fun takePhoto() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // When the fragment has no context, nothing is launched and no permission is requested.
        if (context != null) {
            if (EasyPermissions.hasPermissions(context, *permissions)) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoFile: File
                try {
                    // photoPath is assigned only after the file exists; if creation throws, the
                    // exception is logged and no camera is started.
                    photoFile = createImageFile()
                    photoPath = photoFile.absolutePath
                } catch (e: IOException) {
                    Crashlytics.logException(e)
                    return
                }

                val photoUri: Uri?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                    // Local copy of the nullable property, so that it can be smart-cast inside the
                    // null check.
                    val context = context
                    if (context != null) {
                        photoUri = FileProvider.getUriForFile(context, "or.id.aaji.agent.fileProvider", photoFile)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    }
                } else {
                    // Below API 24, a plain file URI is still accepted by the camera app.
                    photoUri = Uri.fromFile(photoFile)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }

                // Mode 1 asks the camera app for the front-facing camera
                if (1 == photoMode) {
                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
                }

                // photoMode becomes the request code, so the same value selects the handling
                // branch in onActivityResult.
                startActivityForResult(cameraIntent, photoMode)
            } else {
                // Requested with this fragment as host, so the result comes back to this
                // fragment's onRequestPermissionsResult and on to the @AfterPermissionGranted method.
                EasyPermissions.requestPermissions(
                    this,
                    "Anda perlu memberikan akses untuk menggunakan fitur ini",
                    3,
                    *permissions
                )
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds its own unique part to this prefix, so two photos taken in the same
        // second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun runOcr(uri: Uri) {
        // When the recognizer cannot run, the failure is only logged and execution falls through,
        // so the URI is accepted without any check.
        if (textRecognizer?.isOperational == true) {
            val frame = Frame.Builder()
                .setBitmap(MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri))
                .build()
            val textBlocks = textRecognizer?.detect(frame)
            // If no text is found, the user is prompted and the ID card URI is left unchanged.
            if (textBlocks == null || textBlocks.size() == 0) {
                showMessage("Mohon foto KTP Anda")
                return
            } else {
                // Counts how many ID card field labels appear in the recognized text
                var labelsFound = 0
                // For example, blocks reading "NIK 3201", "Nama BUDI" and "Alamat JL" match three
                // labels; 3 is below 4, so the photo is rejected.
                for (j in ktpFieldLabels.indices) {
                    for (i in 0 until textBlocks.size()) {
                        if (textBlocks.valueAt(i)
                            .value
                            .toLowerCase()
                            .contains(ktpFieldLabels[j].toLowerCase())
                        ) {
                            labelsFound++
                            break
                        }
                    }
                }
                // Each label counts once, however many blocks repeat it. A photo needs at least 4
                // different labels, e.g. "NIK", "Nama", "Agama" and "Alamat".
                if (labelsFound < 4) {
                    showMessage("Mohon ulangi foto kartu identitas Anda dengan jelas")
                    return
                }
            }
        } else {
            Crashlytics.log("OCR not operated")
        }
        // Reached only when the recognizer is not operational or at least four labels matched.
        viewModel.getIdCardUri().set(uri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1 -> {
                // This return leaves the whole method, so photoPath is not cleared on a cancelled
                // capture; the next takePhoto overwrites it.
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                // Because an output file was supplied, the camera writes there and the intent's
                // data may be null, so the saved path takes priority. Without a saved path, a
                // missing data URI ends the method.
                val uri = if (photoPath == null) {
                    data?.data ?: return
                } else {
                    Uri.fromFile(File(photoPath))
                }
                submitImage(uri)
            }

            2 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val uri = if (photoPath == null) {
                    data?.data ?: return
                } else {
                    Uri.fromFile(File(photoPath))
                }
                // A rejection inside runOcr returns only from runOcr, so photoPath is still
                // cleared below.
                runOcr(uri)
            }

            else -> return
        }

        // Reached after either handled branch, so the next result cannot reuse this path.
        photoPath = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here lets EasyPermissions call the @AfterPermissionGranted method once every
        // requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
