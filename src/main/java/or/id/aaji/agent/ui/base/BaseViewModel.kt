package or.id.aaji.agent.ui.base

import android.arch.lifecycle.ViewModel
import app.core.util.rx.scheduler.provider.SchedulerProvider
import com.google.firebase.messaging.FirebaseMessaging
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.api.ApiService
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Base viewModel class.
 */
abstract class BaseViewModel<N>(
    val preferencesHelper: SessionStorage,
    val apiHelper: ApiService,
    val hawkHelper: PreferenceStorage,
    val schedulerProvider: SchedulerProvider) : ViewModel() {

    /**
     * Subscriptions added here are cleared in onCleared before the ViewModel itself is cleared.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Holding the navigator weakly keeps it from being kept alive by this ViewModel. Calling
     * getNavigator before setNavigator throws, because the property is lateinit.
     */
    private lateinit var mNavigator: WeakReference<N>

    fun setNavigator(navigator: N) {
        this.mNavigator = WeakReference(navigator)
    }

    val navigator: N?
        get() = mNavigator.get()

    /**
     * Logout and clear all preferences.
     */
    fun logout() {
        // Both stores are cleared; neither is left holding session data.
        preferencesHelper.clear()
        hawkHelper.clearAll()
    }

    /**
     * Drops the FCM topics login subscribed: the announcement topic and the profile's agent id,
     * license type and company.
     */
    fun unsubscribeFromTopics() {
        // "announcement" is always dropped. Each profile topic is dropped only when it is non-empty.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("announcement")
        if (!hawkHelper.profile.agentId.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(hawkHelper.profile.agentId)
        }
        if (!hawkHelper.profile.licenseType.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(hawkHelper.profile.licenseType)
            // A syariah product type (one containing "S") also drops "syaria"; any other non-empty
            // product drops "conventional".
            if (hawkHelper.profile.licenseType!!.toUpperCase().contains("S")) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("syaria")
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("conventional")
            }
        }
        if (!hawkHelper.profile.companyCode.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(hawkHelper.profile.companyCode)
        }
    }
}
