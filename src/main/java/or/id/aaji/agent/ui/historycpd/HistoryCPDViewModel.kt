package or.id.aaji.agent.ui.historycpd

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.widget.SwipeRefreshLayout
import app.core.util.rx.scheduler.provider.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.model.PoinCpd
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.response.HistoryCpdResponse
import or.id.aaji.agent.response.PointCpdResponse
import or.id.aaji.agent.response.ZipPointAndHistoryCpd
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.ui.base.BaseViewModel

/**
 * CPD history and points (activity_history_cpd, read by HistoryCpdBinding).
 */
class HistoryCPDViewModel(
    preferencesHelper: SessionStorage,
    apiHelper: ApiService,
    hawkHelper: PreferenceStorage,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<HistoryCPDView>(
    preferencesHelper, apiHelper, hawkHelper, schedulerProvider) {

    /** One row per CPD activity; the binding hands them to HistoryCPDAdapter. */
    val cpdItems = ObservableArrayList<CpdItemViewModel>()

    /** The totals: points, primary modules, optional modules. */
    val cpdInfo = ObservableField<PoinCpd>()

    /** The swipe spinner (SwipeRefreshLayout.setRefreshing). */
    @get:JvmName("getIsLoading")
    val isLoading = ObservableBoolean(false)

    /** Flipped by a click on the note link; shows the note and greys the link. */
    val noteVisible = ObservableBoolean(false)

    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        isLoading.set(true)
        fetchData()
    }

    fun toggleNote() {
        noteVisible.set(!noteVisible.get())
    }

    /**
     * Loads history and points together. The first load shows the progress dialog; a pull to
     * refresh shows only the spinner. Both end on success and on error.
     */
    fun fetchData() {
        if (!isLoading.get()) navigator?.showProgressDialog()
        compositeDisposable.add(
            Observable.zip(apiHelper.getCpdHistory(), apiHelper.getCpdPoint(),
                BiFunction<HistoryCpdResponse, PointCpdResponse, ZipPointAndHistoryCpd> { history, point ->
                    ZipPointAndHistoryCpd(history, point)
                })
                .compose(schedulerProvider.ioToMain<ZipPointAndHistoryCpd>())
                .subscribe({ result ->
                    val history = result.historyCpdResponse.historyCpd ?: emptyList()
                    hawkHelper.setHistoryCpd(history)
                    val point = result.pointCpdResponse.poinCpd
                    point?.let { hawkHelper.setPointCpd(it) }

                    cpdInfo.set(point)
                    cpdItems.clear()
                    cpdItems.addAll(history.map { CpdItemViewModel(it) })

                    navigator?.hideProgressDialog()
                    isLoading.set(false)
                }, {
                    navigator?.showError(it)
                    navigator?.hideProgressDialog()
                    isLoading.set(false)
                })
        )
    }
}
