/*
 * Maps the stored profile's product codes "TS", "BS", "US" and "LS" to card background, globe icon
 * and license-name resources, plus a boolean that is set for "LS". Each derived observable lists
 * the license field as its dependency and computes its value inside get(). It therefore follows
 * whatever profile that field holds rather than caching one result.
 */
package or.id.aaji.agent.ui.licensecard.syariafront

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import or.id.aaji.agent.R
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.model.Profile
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.ui.base.BaseViewModel
import app.core.util.rx.scheduler.provider.SchedulerProvider

class SyariaFrontViewModel (
    preferencesHelper: SessionStorage,
    apiHelper: ApiService,
    hawkHelper: PreferenceStorage,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SyariaFrontView>(preferencesHelper, apiHelper, hawkHelper, schedulerProvider) {

    /**
     * Read once from hawkHelper.profile. The field type allows null, and in that case every
     * mapping below falls through its safe calls to the else branch.
     */
    var license: ObservableField<Profile?> = ObservableField(hawkHelper.profile)
        private set
    val cardBackground = object : ObservableField<Int>(license) {
        // Exact, case-sensitive match. For example, "LS" with companyType 0 gives bg_card_purple,
        // "LS" with 2 or null gives bg_card_orange, and "ls" gives 0.
        override fun get() = when (license.get()?.productType) {
            "TS" -> R.drawable.bg_card_green
            "BS" -> R.drawable.bg_card_yellow
            "US" -> R.drawable.bg_card_blue
            "LS" -> when (license.get()?.companyType) {
                0 -> R.drawable.bg_card_purple
                else -> R.drawable.bg_card_orange
            }
            else -> 0
        }
    }

    val lsFlag = object : ObservableBoolean(license) {
        // True only for the exact code "LS". It is false for a null profile or any other code.
        override fun get(): Boolean {
            return when (license.get()?.productType) {
                "LS" -> true
                else -> false
            }
        }
    }

    val globeIcon = object : ObservableField<Int>(license) {
        override fun get() = when (license.get()?.productType) {
            "TS" -> R.mipmap.ic_globe_green
            "BS" -> R.mipmap.ic_globe_yellow
            "US" -> R.mipmap.ic_globe_blue
            "LS" -> when (license.get()?.companyType) {
                0 -> R.mipmap.ic_globe_purple
                else -> R.mipmap.ic_globe_orange
            }
            else -> 0
        }
    }

    val licenseName = object : ObservableInt(license) {
        // Normalizes first, so " us " becomes "US" and picks license_name_us.
        override fun get() = when (license.get()?.productType?.trim()?.toUpperCase()) {
            "TS" -> R.string.license_name_ts
            "BS" -> R.string.license_name_bs
            "US" -> R.string.license_name_us
            "LS" -> when (license.get()?.companyType) {
                0 -> R.string.license_name_ls
                else -> R.string.license_name_ls_b
            }
            else -> 0
        }
    }
}
