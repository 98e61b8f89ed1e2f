package or.id.aaji.agent.ui.base

import android.arch.lifecycle.ViewModel
import app.core.util.rx.scheduler.provider.SchedulerProvider
import com.google.firebase.messaging.FirebaseMessaging
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.api.ApiService
import rx.core.disposables.DisposableContainer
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
    val compositeDisposable: DisposableContainer = DisposableContainer()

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

    fun getNavigator(): N? {
        return mNavigator.get()
    }

    /**
     * Logout and clear all preferences.
     */
    fun logout() {
        // Both stores are cleared; neither is left holding session data.
        preferencesHelper.clear()
        hawkHelper.clearAll()
    }

    /**
     * FCM topics: the announcement topic and the profile's branch, product type and zone.
     */
    fun subscribeToTopics() {
        // "announcement" is always passed. Each profile topic is passed only when it is non-empty.
        FirebaseMessaging.getInstance().b("announcement")
        if (!hawkHelper.profile.getBranch().isNullOrEmpty()) {
            FirebaseMessaging.getInstance().b(hawkHelper.profile.getBranch())
        }
        if (!hawkHelper.profile.getProduct().isNullOrEmpty()) {
            FirebaseMessaging.getInstance().b(hawkHelper.profile.getProduct())
            // A product starting with "S" in any case also adds "syaria"; any other non-empty
            // product adds "conventional".
            if (hawkHelper.profile.getProduct()!!.toUpperCase().startsWith("S")) {
                FirebaseMessaging.getInstance().b("syaria")
            } else {
                FirebaseMessaging.getInstance().b("conventional")
            }
        }
        if (!hawkHelper.profile.getUserZone().isNullOrEmpty()) {
            FirebaseMessaging.getInstance().b(hawkHelper.profile.getUserZone())
        }
    }
}
