/*
 * Drives a login form whose observable fields hold the chosen company, agent code and birth date;
 * the picker methods pass the current values to the navigator. login() checks the inputs, waits
 * for a Firebase instance token, then sends the token and the form data to the login API on the
 * io-to-main scheduler. On success it subscribes to push topics, sets and stores the bearer token,
 * saves profile data and opens the main screen. On failure it shows the error.
 */
package or.id.aaji.agent.ui.login

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import or.id.aaji.agent.R
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.request.LoginRequest
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.ui.base.BaseViewModel
import or.id.aaji.agent.util.DateUtils
import app.core.util.rx.scheduler.provider.SchedulerProvider
import java.util.Calendar

class LoginViewModel(
        preferencesHelper: SessionStorage,
        apiHelper: ApiService,
        hawkHelper: PreferenceStorage,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<LoginView>(preferencesHelper, apiHelper, hawkHelper, schedulerProvider) {

    val agentCode = ObservableField<String>()
    /**
     * Read once from isRegistered() when the view model is built. Nothing shown here updates it
     * afterwards.
     */
    val preferenceFlag = ObservableBoolean(preferencesHelper.isRegistered())
    val selectedCompany = ObservableField<Company>()
    val birthDate = ObservableField<Calendar>()
    /**
     * Passing birthDate as a dependency means a change to birthDate also notifies observers of
     * this field. get() formats the text again on every call, so no separate value is kept in
     * sync.
     */
    val birthDateText = object : ObservableField<String>(birthDate) {
        override fun get(): String? {
            return formatBirthDate()
        }

        private fun formatBirthDate(): String? {
            val date = birthDate.get()
            return DateUtils.formatLongDate(date?.time)
        }
    }

    fun showCompanyPicker() {
        navigator?.hideKeyboard()
        // Passes the current selection, which is null before the first pick.
        navigator?.openCompanyPicker(selectedCompany.get())
    }

    fun showBirthDatePicker() {
        navigator?.hideKeyboard()
        navigator?.showDatePicker(birthDate.get())
    }

    fun openSignUp() {
        navigator?.showRegistration()
    }

    fun login() {
        // Only the first missing input is reported. With no company and an empty agent code, only
        // please_select_company is shown.
        when {
            selectedCompany.get() == null -> navigator?.showMessage(R.string.please_select_company)
            // Null and "" are rejected, but a whitespace-only code such as "  " passes.
            agentCode.get().isNullOrEmpty() -> navigator?.showMessage(R.string.please_input_agent_code)
            birthDate.get() == null -> navigator?.showMessage(R.string.please_input_birth_date)
            else -> {
                navigator?.showProgressDialog()
                val instanceId = FirebaseInstanceId.getInstance()
                // The API call runs inside the completion listener, so it waits for the token
                // attempt. A null token is sent as it is.
                instanceId.instanceId.addOnCompleteListener {
                    val refreshedToken = it.result?.token

                    // The !! reads depend on the null checks in the when branches above.
                    compositeDisposable.add(
                            apiHelper.login(LoginRequest(
                                    agentCode.get()!!,
                                    DateUtils.formatIsoDate(birthDate.get()!!.time),
                                    selectedCompany.get()!!.companyCode,
                                    refreshedToken))
                                    .compose(schedulerProvider.ioToMain())
                                    .subscribe({
                                        subscribeTopics(it.profile.agentId, it.profile.licenseType, it.profile.companyCode)
                                        // The same bearer string is set on the in-memory header
                                        // and also saved through preferencesHelper.
                                        apiHelper.apiHeaders.protectedHeader.setAuthorization("Bearer ${it.token}")
                                        preferencesHelper.saveAccessToken("Bearer ${it.token}")
                                        preferencesHelper.setLoggedIn(true)
                                        // Only syariah profiles keep their syariah license
                                        val syariah = it.profile.licenseType?.toUpperCase()
                                        // For example, "sc" becomes "SC" and keeps its code. "c"
                                        // becomes "C", which has no S, so the code is cleared. A
                                        // null licenseType leaves the code unchanged.
                                        if (syariah != null && !syariah.contains("S")) {
                                            it.profile.setAasiCode(null)
                                        }
                                        hawkHelper.setProfile(it.profile)
                                        // A null poinCpd leaves any stored value untouched,
                                        // whereas lastExam below is saved even when null.
                                        if (it.poinCpd != null) {
                                            hawkHelper.setPointCpd(it.poinCpd)
                                        }
                                        hawkHelper.setLastExam(it.lastExam)
                                        // The dialog stays up until every value has been saved.
                                        navigator?.hideProgressDialog()
                                        navigator?.navigateToMain()
                                    }, {
                                        navigator?.showError(it)
                                        navigator?.hideProgressDialog()
                                    })
                    )
                }
            }
        }
    }

    /**
     * Always subscribes to "announcement", then subscribes to one topic for each non-empty
     * argument.
     */
    private fun subscribeTopics(id: String?, type: String?, company: String?) {
        FirebaseMessaging.getInstance().subscribeToTopic("announcement")

        if (!id.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic(id)
        }

        if (!type.isNullOrEmpty()) {
            // The raw type becomes the topic, while the S test trims and uppercases it. For " s ",
            // the code subscribes to " s " and to "syaria".
            FirebaseMessaging.getInstance().subscribeToTopic(type)

            // Syariah product types (those containing "S") subscribe to "syaria"; any other
            // non-empty type gets "conventional".
            if (type.trim().toUpperCase().contains("S")) {
                FirebaseMessaging.getInstance().subscribeToTopic("syaria")
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("conventional")
            }
        }

        if (!company.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic(company)
        }
    }
}
