/*
 * Loads companies first from PreferenceStorage and then from the API, filters them by name and
 * publishes each result as a list of CompanyItem through companiesLiveData. A successful fetch
 * overwrites the stored list, so later filtering works on the newest data. companyItems changes
 * only when setCompanies is called with a published list.
 */
package or.id.aaji.agent.ui.selectcompany

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.support.v4.widget.SwipeRefreshLayout
import app.core.util.rx.scheduler.provider.SchedulerProvider
import or.id.aaji.agent.api.ApiService
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.prefs.SessionStorage
import or.id.aaji.agent.storage.PreferenceStorage
import or.id.aaji.agent.ui.base.BaseViewModel

class SelectCompanyViewModel(preferencesHelper: SessionStorage,
                             apiHelper: ApiService,
                             hawkHelper: PreferenceStorage,
                             schedulerProvider: SchedulerProvider) :
        BaseViewModel<SelectCompanyView>(preferencesHelper, apiHelper, hawkHelper, schedulerProvider) {

    val companyItems = ObservableArrayList<CompanyItem>()
    val companiesLiveData = MutableLiveData<List<CompanyItem>>()
    val loading = ObservableBoolean(false)

    private fun toItemViewModels(companies: List<Company>): List<CompanyItem> {
        // Each call builds a new list, so every LiveData update carries a fresh object.
        return companies.mapTo(ArrayList()) { CompanyItem(it) }
    }

    fun filterCompanies(query: String?) {
        // A null or empty query publishes the whole stored list.
        if (query.isNullOrEmpty()) {
            companiesLiveData.value = toItemViewModels(hawkHelper.getCompanyList())
        } else {
            val newCompanies = hawkHelper.getCompanyList().filter {
                // The match is a case-insensitive substring check, so "life" matches "ABC Life".
                // The query is non-null here because this branch runs only when it is not empty.
                it.companyName.toLowerCase().contains(query!!.toLowerCase())
            }

            companiesLiveData.value = toItemViewModels(newCompanies)
        }
    }

    fun setCompanies(companyItemViewModels: List<CompanyItem>) {
        // Clearing first makes this a full replacement instead of an append.
        companyItems.clear()
        companyItems.addAll(companyItemViewModels)
    }

    fun fetchCompanies() {
        val savedCompanies = hawkHelper.getCompanyList()
        // When a list is already stored, it is shown at once, before the network call; an empty
        // store publishes nothing until the response arrives.
        if (savedCompanies.isNotEmpty()) {
            val companies = toItemViewModels(hawkHelper.getCompanyList())
            companiesLiveData.value = companies
        }

        navigator?.showLoadingRow()
        compositeDisposable.add(
            apiHelper.company
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        hawkHelper.setCompanyList(result.dataCompany)

                        // The list is read back from storage, so the published list matches what
                        // was just saved.
                        val companies = toItemViewModels(hawkHelper.getCompanyList())
                        companiesLiveData.value = companies
                        loading.set(false)
                    },
                    { error ->
                        navigator?.showError(error)
                        navigator?.showEmptyRow()
                        loading.set(false)
                    }
                )
        )
    }

    val swipeRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Set to true only by pull-to-refresh; both fetch callbacks set it back to false.
            loading.set(true)
            fetchCompanies()
        }
    }
}
