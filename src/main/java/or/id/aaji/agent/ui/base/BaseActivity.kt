/*
 * Base for screens that bind a layout to a view model and turn errors into snackbar messages.
 * onCreate injects dependencies, binds the layout with viewModel under getBindingVariable and then
 * creates the progress dialog. showError maps network errors to string resources, and a 401 or 403
 * logs out through endSession and opens login. Messages go from showError to showMessage to
 * showSnackbar, and a null text is replaced by a fallback string.
 */
package or.id.aaji.agent.ui.base

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.androidnetworking.error.ANError
import dagger.android.AndroidInjection
import or.id.aaji.agent.R
import or.id.aaji.agent.model.StandardResponse
import or.id.aaji.agent.ui.login.LoginActivity
import or.id.aaji.agent.util.LogUtils
import or.id.aaji.agent.util.ViewUtils

/**
 * Base Activity class.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(), BaseView {

    /**
     * Stores findViewById results by id for this activity's lifetime, and is created on first use.
     */
    private val viewCache by lazy { HashMap<Int, View?>() }
    /**
     * This is created in onCreate; hideProgressDialog or showProgressDialog called earlier would throw.
     */
    private lateinit var pDialog: Dialog
    lateinit var viewDataBinding: T
        private set

    abstract fun getBindingVariable(): Int
    abstract fun getLayoutId(): Int
    abstract val viewModel: V

    private fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    private fun setupBinding() {
        // setContentView both inflates and attaches the layout, so viewDataBinding can only be
        // read once onCreate has run.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewDataBinding.apply {
            setVariable(getBindingVariable(), viewModel)
            // Applies the view model to the views at once rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun showError(throwable: Throwable) {
        LogUtils.logDebug("ANError", throwable.message)
        // Errors that are not ANError are reported and shown with the default message.
        val error = throwable as? ANError ?: run {
            Crashlytics.logException(throwable)
            showMessage(R.string.api_default_error)
            return
        }
        // A code of 0 is split by errorDetail. A 0 with any other detail falls through to the code
        // switch below.
        if (error.errorCode == 0) {
            if (error.errorDetail == "connectionError") {
                when {
                    // Both checks run on the lowercased error text, and the stream message is
                    // tested before "timeout".
                    error.toString().toLowerCase().contains("unexpected end of stream on connection") -> showMessage(R.string.no_response_from_server)
                    error.toString().toLowerCase().contains("timeout") -> showMessage(R.string.timeout)
                    else -> showMessage(R.string.connection_error)
                }
                return
            }
            if (error.errorDetail == "requestCancelledError") {
                showMessage(R.string.api_request_canceled)
                return
            }
            if (error.errorDetail == "parseError") {
                showMessage(R.string.parse_error)
                return
            }
        }
        try {
            // Only the other codes parse the body; one that fails to parse shows the generic
            // message with the code.
            when (error.errorCode) {
                // Both 401 and 403 end the session through endSession.
                401 -> {
                    showMessage(R.string.session_expired)
                    endSession()
                }
                403 -> {
                    showMessage(R.string.session_expired)
                    endSession()
                }
                // Gateway and request timeouts share one message.
                504, 408 -> showMessage(R.string.timeout)
                else -> showMessage(Gson().fromJson(error.errorBody, StandardResponse::class.java).responseMessage)
            }
        } catch (e : Exception) {
            LogUtils.logInfo("ANError", "Failed to parse response to ANError object, Body : ${error.errorBody}")
            Crashlytics.logException(e)
            // For example, a 500 whose body is not valid JSON shows the default message formatted
            // with 500.
            showMessage(getString(R.string.api_default_error_with_code, error.errorCode))
        }
    }

    override fun showMessage(resId: Int) {
        showMessage(getString(resId))
    }

    open fun showMessage(message: String?) {
        var msg = message
        if (msg == null) {
            msg = getString(R.string.something_wrong)
        }
        showSnackbar(msg!!)
    }

    /**
     * Use this method to get an on screen view.
     */
    open fun findCachedView(id: Int): View? {
        // The first call for an id runs findViewById and stores the result, and later calls return
        // the stored view.
        return viewCache[id] ?: findViewById<View>(id).apply {
            viewCache[id] = this
        }
    }

    open fun showSnackbar(message: String) {
        val snackBar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
        // Turns the snackbar text white by looking up the text view inside the snackbar layout.
        snackBar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(this, android.R.color.white))
        snackBar.show()
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members exist before setupBinding
        // reads viewModel.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupBinding()

        // The dialog is created only after binding, so the progress methods work only after
        // onCreate.
        pDialog = ViewUtils.getDialog(this)
    }

    override fun hideKeyboard() {
        // currentFocus is null when no view has focus, and then nothing is hidden.
        val view = currentFocus
        view?.also {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun hideProgressDialog() {
        // The isShowing checks make repeated show or hide calls do nothing.
        if (pDialog.isShowing) pDialog.dismiss()
    }

    override fun showProgressDialog() {
        if (!pDialog.isShowing) pDialog.show()
    }

    override fun finishScreen() {
        finish()
    }

    override fun endSession() {
        // unsubscribeFromTopics reads the profile before logout clears it. finishAffinity then closes
        // this task's activities before login starts.
        viewModel.unsubscribeFromTopics()
        viewModel.logout()
        finishAffinity()
        startActivity(LoginActivity.createIntent(this))
    }
}
