/*
 * Maps the stored profile to card face resources for the product codes "T", "B", "U" and "L". One
 * license field is read from preference storage when the view model is built. Three derived
 * observables list that field as their dependency and compute their value inside get(), so each
 * one follows whatever profile the field holds. For "L", a companyType of 0 picks the purple
 * variant, and any other value, null included, picks orange.
 */
package or.id.aaji.agent.ui.licensecard.conventionalfront

import android.databinding.ObservableField
import android.databinding.ObservableInt
import or.id.aaji.agent.R
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.model.Profile
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.ui.base.BaseViewModel
import app.core.util.rx.scheduler.provider.SchedulerProvider

class ConventionalFrontViewModel (
    preferencesHelper: SessionStorage,
    apiHelper: ApiService,
    hawkHelper: PreferenceStorage,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ConventionalFrontView>(preferencesHelper, apiHelper, hawkHelper, schedulerProvider) {

    /**
     * Seeded once from hawkHelper.profile. The private setter keeps this exact field object, which
     * the derived observables are registered on.
     */
    var license: ObservableField<Profile?> = ObservableField(hawkHelper.profile)
        private set
    val cardBackground = object : ObservableField<Int>(license) {
        // Matches productType exactly and case-sensitively. A null profile or an unlisted code
        // yields 0.
        override fun get() = when (license.get()?.productType) {
            "T" -> R.drawable.bg_card_green
            "B" -> R.drawable.bg_card_yellow
            "U" -> R.drawable.bg_card_blue
            "L" -> when (license.get()?.companyType) {
                0 -> R.drawable.bg_card_purple
                else -> R.drawable.bg_card_orange
            }
            else -> 0
        }
    }

    val globeIcon = object : ObservableField<Int>(license) {
        override fun get() = when (license.get()?.productType) {
            "T" -> R.mipmap.ic_globe_green
            "B" -> R.mipmap.ic_globe_yellow
            "U" -> R.mipmap.ic_globe_blue
            "L" -> when (license.get()?.companyType) {
                0 -> R.mipmap.ic_globe_purple
                else -> R.mipmap.ic_globe_orange
            }
            else -> 0
        }
    }

    val licenseName = object : ObservableInt(license) {
        // Trims and upper-cases first, so " t " resolves to license_name_t. An unmatched code
        // yields 0.
        override fun get() = when (license.get()?.productType?.trim()?.toUpperCase()) {
            "T" -> R.string.license_name_t
            "B" -> R.string.license_name_b
            "U" -> R.string.license_name_u
            "L" -> when (license.get()?.companyType) {
                0 -> R.string.license_name_l
                else -> R.string.license_name_l_b
            }
            else -> 0
        }
    }
}
