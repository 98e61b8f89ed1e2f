/*
 * Shows one exam or certification record and loads it according to a mode chosen by the screen.
 * submit() fetches the record through apiHelper, caches it in hawkHelper and stores it in
 * certification. The derived observables (passed, eligible, syariah, registered, icon, title) are
 * recomputed from that one field for data binding. setMode must be called before submit or a
 * refresh, because the default mode 0 loads nothing.
 */
package or.id.aaji.agent.ui.detailcertification

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.widget.SwipeRefreshLayout
import or.id.aaji.agent.R
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.model.ExamInfo
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.ui.base.BaseViewModel
import app.core.util.rx.scheduler.provider.SchedulerProvider

@Suppress("LocalVariableName")
class DetailCertificationViewModel(
        preferencesHelper: SessionStorage,
        apiHelper: ApiService,
        hawkHelper: PreferenceStorage,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<DetailCertificationView>(
        preferencesHelper,
        apiHelper,
        hawkHelper,
        schedulerProvider) {

    /**
     * Read from hawkHelper once at construction. title uses its companyType to choose between some
     * bancassurance and agency wordings.
     */
    val profile = ObservableField(hawkHelper.profile)

    /**
     * Single source for every derived observable below. Only submit() sets it.
     */
    val certification = ObservableField<ExamInfo>()

    val loading = ObservableBoolean(false)

    /**
     * Pull-to-refresh sets loading before reloading. Both the success and error paths of submit()
     * clear it.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        loading.set(true)
        submit()
    }

    /**
     * The dependency constructor makes this re-notify whenever certification changes. examResult
     * is trimmed and uppercased first, so " lulus " also counts as passed.
     */
    val passed = object : ObservableBoolean(certification) {
        override fun get() = certification.get()?.examResult?.trim()?.toUpperCase() == "LULUS"
    }

    val eligible = object : ObservableBoolean(certification) {
        override fun get() = certification.get()?.let { e ->
            val pass = e.examResult?.trim()?.toUpperCase() == "LULUS"
            // Product types L, LS, B and BS are excluded. For example, a passed "T" is eligible,
            // but a passed "LS" is not.
            val reg = e.productType != "L" && e.productType != "LS" && e.productType != "B" && e.productType != "BS"

            pass and reg
        } ?: false
    }

    val syariah = object : ObservableBoolean(certification) {
        // Syariah product types carry an "S" (LS, TS, US, BS); no certification reads false.
        override fun get(): Boolean {
            return certification.get()?.productType?.contains("S") == true
        }
    }

    val registered = object : ObservableBoolean(certification) {
        override fun get() = certification.get()?.examResult?.trim()?.toUpperCase() == "TERDAFTAR UJIAN"
    }

    /**
     * Yields 0 when there is no certification or no examResult. Any result other than the two
     * matched ones gets the failed icon.
     */
    val icon = object : ObservableField<Int>(certification) {
        override fun get() = certification.get()?.examResult?.trim()?.toUpperCase()?.let {
            when (it) {
                "LULUS" -> R.drawable.ic_exam_pass
                "TERDAFTAR UJIAN" -> R.drawable.ic_exam_register
                else -> R.drawable.ic_exam_failed
            }
        } ?: 0
    }

    val title = object : ObservableField<String>(certification) {
        override fun get(): String {
            return certification.get()?.let { examInfo ->
                val type = "'${examInfo.productType}'"
                // Also true when profile is null, since null != 0.
                val bancassurance = profile.get()?.companyType != 0
                // For example, "L" with companyType 0 gives the non-bancassurance wording, and an
                // unknown "X" falls through to "'X'" in quotes. A null productType makes this
                // chain null, so the title becomes "-".
                examInfo.productType?.trim()?.toUpperCase()?.let {
                    when (it) {
                        "U" -> "Sertifikasi Khusus Produk Unit Link"
                        "US" -> "Agency Konvensional dan Syariah Sertifikasi Khusus Produk Unit Link"
                        "T" -> "Produk Tradisional"
                        "TS" -> "Agency Konvensional dan Syariah Produk Tradisional"
                        "L" -> if (bancassurance) "Bancassurance Terbatas Sertifikasi Khusus Produk Sederhana" else "Terbatas Sertifikasi Khusus Produk Sederhana"
                        "LS" -> if (bancassurance) "Bancassurance Konvensional dan Syariah Sertifikasi Khusus Produk Sederhana" else "Agency Konvensional dan Syariah Produk Sederhana"
                        "B" -> "Bancassurance Sertifikasi Khusus Produk Unit Link"
                        "BS" -> "Bancassurance Konvensional dan Syariah Sertifikasi Khusus Produk Unit Link"
                        else -> type
                    }
                }
            } ?: "-"
        }
    }

    /**
     * Selects the endpoint and cache that submit() uses: 1 for the last exam, 2 for certificate
     * detail.
     */
    private var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun submit() {
        // Mode 0 and any value other than 1 or 2 make no request.
        when (mode) {
            0 -> {
            }
            1 -> {
                // Mode 1 always blocks with a progress dialog, and any failure offers a retry. A
                // success overwrites the cached lastExam.
                navigator?.showProgressDialog()
                compositeDisposable.add(apiHelper.lastExam
                        .compose(schedulerProvider.ioToMain())
                        .subscribe({
                            hawkHelper.lastExam = it.examInfo
                            certification.set(it.examInfo)
                            navigator?.hideProgressDialog()
                            loading.set(false)
                        }, {
                            navigator?.showError(it)
                            navigator?.hideProgressDialog()
                            navigator?.showRetryDialog()
                            loading.set(false)
                        })
                )
            }
            2 -> {
                // Mode 2 shows the cached passExam immediately when one exists and refreshes it in
                // the background. The progress dialog appears only when nothing is cached.
                if (hawkHelper.passExam == null)
                    navigator?.showProgressDialog()
                else
                    certification.set(hawkHelper.passExam)
                compositeDisposable.add(apiHelper.certificateDetail
                        .compose(schedulerProvider.ioToMain())
                        .subscribe({
                            hawkHelper.passExam = it.examInfo
                            certification.set(it.examInfo)
                            loading.set(false)
                            navigator?.hideProgressDialog()
                        }, {
                            navigator?.showError(it)
                            loading.set(false)
                            navigator?.hideProgressDialog()
                            // A retry is offered only when there is no cached record to fall back
                            // on.
                            if (hawkHelper.passExam == null)
                                navigator?.showRetryDialog()
                        })
                )
            }
            else -> {
            }
        }
    }

    fun openLkuPdf() {
        navigator?.openLkuPdf()
    }

    fun openCertificatePdf() {
        navigator?.openCertificatePdf()
    }
}
