/*
 * Backs the main screen with data-binding observables. The profile, last exam and CPD point start
 * from the stored copies in hawkHelper and are replaced by a profile request made at construction
 * and on each swipe refresh. The other observables are computed in their get() from those three
 * values, mostly from the profile's product type, company type and valid code. Each one notifies
 * only when the observable it was built with changes. A successful response is saved to storage
 * before the observables are set, errors go to the navigator, and the open methods forward to the
 * navigator when one is attached.
 */
package or.id.aaji.agent.ui.main

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.widget.SwipeRefreshLayout
import or.id.aaji.agent.R
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.model.ExamInfo
import or.id.aaji.agent.model.PoinCpd
import or.id.aaji.agent.model.Profile
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.ui.base.BaseViewModel
import app.core.util.rx.scheduler.provider.SchedulerProvider

class MainViewModel(
    preferencesHelper: SessionStorage,
    apiHelper: ApiService,
    hawkHelper: PreferenceStorage,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MainView>(
    preferencesHelper, apiHelper, hawkHelper, schedulerProvider) {

    /**
     * Starts from the stored value so the screen can show the last saved data before the request
     * started in init returns.
     */
    val profile = ObservableField<Profile?>().also { it.set(hawkHelper.profile) }
    val lastExam = ObservableField<ExamInfo?>().also { it.set(hawkHelper.lastExam) }
    val pointCpd = ObservableField<PoinCpd?>().also { it.set(hawkHelper.pointCpd) }
    /**
     * Only startLoading sets this in this class; while it is true, showStartButton returns false.
     */
    val loading = ObservableBoolean(false)
    /**
     * Set true by the swipe listener and cleared by fetchData on both success and error; the first
     * fetch from init does not set it.
     */
    val refreshing = ObservableBoolean(false)

    /**
     * Each swipe starts a new request, and every response that arrives writes storage and the
     * observables.
     */
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        fetchData()
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so the properties
     * declared below are initialized after this call.
     */
    init {
        fetchData()
    }

    /**
     * Shown when the profile carries an expired message, or when there is neither a last exam nor
     * a valid AAJI code. Always hidden while loading is set. Recomputed only when profile or
     * loading notify.
     */
    val showStartButton = object : ObservableBoolean(profile, loading) {
        override fun get(): Boolean {
            return !(profile.get()?.expiredMessage.isNullOrEmpty() &&
                (lastExam.get() != null || profile.get()?.validAajiCode != null )) && !loading.get()
        }
    }
    /**
     * An expired message takes priority over the not-yet-examined text; a null profile, or one
     * with a last exam or a valid code, gives an empty string. Because it listens only to profile,
     * a change to lastExam alone does not notify it.
     */
    val statusMessage = object : ObservableField<String>(profile) {
        override fun get(): String? {
            profile.get()?.let {
                if (!it.expiredMessage.isNullOrEmpty()) return it.expiredMessage
                if (lastExam.get() == null && it.validAajiCode == null)
                    return "Anda belum mengikuti ujian sertifikasi silahkan cek status ujian Anda " +
                            "atau hubungi Perusahaan Asuransi Anda untuk penjelasan lebih lanjut."
            }
            return ""
        }
    }
    /**
     * A null profile gives false. This value also gates cardBackground and previewBackground.
     */
    val showCertifiedBadge = object : ObservableBoolean(profile) {
        override fun get(): Boolean {
            return profile.get()?.let {
                it.validAajiCode != null && !it.isExpired
                        && it.statusOk != null && it.statusOk == 1
            } ?: false
        }
    }
    /**
     * The product type is trimmed and uppercased, so " ls " maps like "LS". L and LS use the _b
     * string for any companyType other than 0. An unknown or null type gives 0 rather than a
     * string id.
     */
    val licenseName = object : ObservableInt(profile) {
        override fun get(): Int {
            return profile.get()?.let {
                when (it.productType?.trim()?.toUpperCase()) {
                    "L" -> { if (profile.get()?.companyType != 0) R.string.license_name_l_b else R.string.license_name_l }
                    "T" -> R.string.license_name_t
                    "U" -> R.string.license_name_u
                    "B" -> R.string.license_name_b
                    "LS" -> { if (profile.get()?.companyType != 0) R.string.license_name_ls_b else R.string.license_name_ls }
                    "TS" -> R.string.license_name_ts
                    "US" -> R.string.license_name_us
                    "BS" -> R.string.license_name_bs
                    else -> 0
                }
            } ?: 0
        }
    }
    /**
     * Compares the raw productType with no trim or case change. A valid code with "T" gives true,
     * with "LS" gives false, and no valid code gives false. A null profile gives true.
     */
    val showProductDetail = object : ObservableBoolean(profile) {
        override fun get(): Boolean {
            return profile.get()?.let {
                !(it.validAajiCode == null ||
                        it.productType == "L" ||
                        it.productType == "LS" ||
                        it.productType == "B" ||
                        it.productType == "BS")
            } ?: true
        }
    }
    /**
     * True when there is no valid code and companyType is 0, and also when the profile is null.
     */
    val showUnitLinkNote = object : ObservableBoolean(profile) {
        override fun get(): Boolean {
            return profile.get()?.let {
                it.validAajiCode == null && it.companyType == 0
            } ?: true
        }
    }
    /**
     * Listens to lastExam but reads companyType from profile. An unknown type is shown
     * quoted, so X becomes 'X'.
     */
    val productDescription = object : ObservableField<String>(lastExam) {
        override fun get(): String? {
            // A null last exam or a null product type falls through to "-".
            lastExam.get()?.productType?.let {
                return when (it.trim().toUpperCase()) {
                    "L" -> {
                        if (profile.get()?.companyType != 0)
                            "Bancassurance Terbatas Sertifikasi Khusus Produk Sederhana"
                        else
                            "Terbatas Sertifikasi Khusus Produk Sederhana"
                    }
                    "B" -> "Bancassurance Sertifikasi Khusus Produk Unit Link"
                    "T" -> "Produk Tradisional"
                    "U" -> "Sertifikasi Khusus Produk Unit Link"
                    "LS" -> {
                        if (profile.get()?.companyType != 0)
                            "Bancassurance Konvensional dan Syariah Sertifikasi Khusus Produk Sederhana"
                        else
                            "Agency Konvensional dan Syariah Produk Sederhana"
                    }
                    "BS" -> "Bancassurance Konvensional dan Syariah Sertifikasi Khusus Produk Unit Link"
                    "TS" -> "Agency Konvensional dan Syariah Produk Tradisional"
                    "US" -> "Agency Konvensional dan Syariah Sertifikasi Khusus Produk Unit Link"
                    else -> "'" + it + "'"
                }
            }
            return "-"
        }
    }
    /**
     * Matches the raw productType and covers only the types without S, while previewBackground
     * covers only the S types. A certified profile therefore gets a non-zero id from at most one
     * of the two. For example, certified "LS" gives 0 here and an orange or purple preview there,
     * depending on companyType.
     */
    val cardBackground = object : ObservableField<Int>(profile) {
        override fun get(): Int? {
            return if (!showCertifiedBadge.get()) 0 else profile.get()?.let {
                when (it.productType) {
                    "L" -> { if (profile.get()?.companyType != 0) R.drawable.bg_card_orange else R.drawable.bg_card_purple }
                    "T" -> R.drawable.bg_card_green
                    "U" -> R.drawable.bg_card_blue
                    "B" -> R.drawable.bg_card_yellow
                    else -> 0
                }
            } ?: 0
        }
    }
    val previewBackground = object : ObservableField<Int>(profile) {
        override fun get(): Int? {
            return if (!showCertifiedBadge.get()) 0 else profile.get()?.let {
                when (it.productType) {
                    "LS" -> { if (profile.get()?.companyType != 0) R.drawable.bg_preview_card_syaria_orange else R.drawable.bg_preview_card_syaria_purple }
                    "TS" -> R.drawable.bg_preview_card_syaria_green
                    "US" -> R.drawable.bg_preview_card_syaria_blue
                    "BS" -> R.drawable.bg_preview_card_syaria_yellow
                    else -> 0
                }
            } ?: 0
        }
    }
    /**
     * Uses a prefix match, so "LS" takes the L branch. It is not gated by showCertifiedBadge, and
     * it is case-sensitive, so "l" gives 0.
     */
    val globeIcon = object : ObservableField<Int>(profile) {
        override fun get(): Int? {
            return profile.get()?.productType?.let {
                when {
                    it.startsWith("L") -> { if (profile.get()?.companyType != 0) R.mipmap.ic_globe_orange else R.mipmap.ic_globe_purple }
                    it.startsWith("T") -> R.mipmap.ic_globe_green
                    it.startsWith("U") -> R.mipmap.ic_globe_blue
                    it.startsWith("B") -> R.mipmap.ic_globe_yellow
                    else -> 0
                }
            } ?: 0
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the ui scheduler. The
     * subscription is kept in compositeDisposable.
     */
    private fun fetchData() {
        compositeDisposable.add(apiHelper
            .getProfile()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Only product types containing "S" keep the AASI code
                    if (it.profile.productType?.toUpperCase()?.contains("S") == false) {
                        it.profile.setAasiCode(null)
                    }

                    // Storage is written before the observables are set, so a view model built
                    // later starts from this response.
                    hawkHelper.profile = it.profile
                    // A null point keeps the previously stored value, while pointCpd below is still
                    // set to null.
                    it.poinCpd?.let { pointCpd ->
                        hawkHelper.pointCpd = pointCpd
                    }
                    // Unlike pointCpd, a null last exam is stored as well, replacing the
                    // previously cached exam.
                    hawkHelper.lastExam = it.lastExam
                    // Profile is set before lastExam and pointCpd, so observers that listen to
                    // profile are notified first.
                    profile.set(it.profile)
                    lastExam.set(it.lastExam)
                    pointCpd.set(it.poinCpd)

                    refreshing.set(false)
                }, {
                    // On error, storage and the observables keep their previous values; only
                    // refreshing is reset, so the spinner stops.
                    navigator?.showError(it)
                    refreshing.set(false)
                }
            ))
    }

    /**
     * Each open method does nothing when no navigator is attached.
     */
    fun openELicense() {
        navigator?.openELicense()
    }

    fun openHistoryCpd() {
        navigator?.openHistoryCPD()
    }

    fun openProfile() {
        navigator?.openProfile()
    }

    fun openCertificationDetail() {
        navigator?.openCertificationDetail()
    }

    fun openExamResult() {
        navigator?.openExamResult()
    }

    /**
     * Setting loading notifies showStartButton, which then hides the start button.
     */
    fun startLoading() {
        loading.set(true)
    }
}
