/*
 * Shows a searchable list of companies and hands the chosen one back to the activity that started
 * it. The view model publishes lists of CompanyItem through companiesLiveData, first from the
 * stored list and then from the network. The activity observes that LiveData and passes each list
 * back to setCompanies. Search text goes to filterCompanies, which publishes a filtered list along
 * the same path. A tap on a company ends the activity with RESULT_OK, and the up button ends it
 * with RESULT_CANCELED.
 */
package or.id.aaji.agent.ui.selectcompany

import android.app.Activity
import android.app.SearchManager
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import javax.inject.Inject
import or.id.aaji.agent.R
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.databinding.SelectCompanyBinding
import or.id.aaji.agent.ui.base.BaseActivity
import or.id.aaji.agent.util.ViewUtils

class SelectCompanyActivity : BaseActivity<SelectCompanyBinding, SelectCompanyViewModel>(),
    SearchView.OnQueryTextListener,
    SelectCompanyAdapter.OnCompanyClickListener,
    SelectCompanyView {

    @Inject
    override lateinit var viewModel: SelectCompanyViewModel

    @Inject
    lateinit var mListCompanyAdapter: SelectCompanyAdapter

    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_select_company

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigator and listener must be set before loadCompanies(), because fetchCompanies() calls
        // back into the navigator straight away.
        viewModel.setNavigator(this)
        mListCompanyAdapter.setListener(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupRecyclerView()
        observeCompanies()

        loadCompanies()
    }

    /**
     * Inflates the search menu, restyles the SearchView and registers this activity as its query
     * listener.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)

        val searchItem = menu.findItem(R.id.action_search)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        var searchView: SearchView? = null
        // If the menu has no search item, searchView stays null and the safe calls below skip the
        // searchable info and the listener.
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
            // search_src_text and search_close_btn are ids inside the SearchView's own layout, so
            // they are looked up on searchView rather than on the activity.
            val searchPlate = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
            searchPlate.setTextColor(ViewUtils.getColor(this, R.color.black))
            searchPlate.setHintTextColor(ViewUtils.getColor(this, R.color.light_blue_grey))


            val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
            closeButton.setImageResource(R.drawable.ic_close)
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        searchView?.setOnQueryTextListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            android.R.id.home -> {
                // Up navigation counts as a cancel, so the caller gets no company extra.
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {

        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewDataBinding.recyclerView.layoutManager = mLayoutManager
        viewDataBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        viewDataBinding.recyclerView.addItemDecoration(DividerItemDecoration(viewDataBinding.recyclerView.context, mLayoutManager.orientation))
        viewDataBinding.recyclerView.adapter = mListCompanyAdapter
    }

    private fun observeCompanies() {
        // A LiveData value can be null, so only non-null lists replace the view model's items.
        viewModel.companiesLiveData.observe(this, Observer<List<CompanyItem>> {
            if (it != null) {
                viewModel.setCompanies(it)
            }
        })
    }

    fun loadCompanies() {
        viewModel.fetchCompanies()
    }

    /**
     * The caller reads the chosen company from the "company" extra of a RESULT_OK result.
     */
    override fun onCompanySelected(company: Company) {
        val clickIntent = Intent()
        clickIntent.putExtra("company", company)

        setResult(Activity.RESULT_OK, clickIntent)
        finish()
    }

    /**
     * Returning true marks the query as handled by this listener, so SearchView does not start its
     * own search with the searchable info set above.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.filterCompanies(query)
        return true
    }

    /**
     * The list is filtered on every keystroke, so clearing the text shows the full stored list
     * again.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        viewModel.filterCompanies(query)
        return true
    }

    /**
     * The loading flag and the empty flag are set as opposites, and refresh() then redraws the
     * adapter with the new row state.
     */
    override fun showLoadingRow() {
        mListCompanyAdapter.setLoading(true)
        mListCompanyAdapter.setShowEmpty(false)
        mListCompanyAdapter.refresh()
    }

    override fun showEmptyRow() {
        mListCompanyAdapter.setLoading(false)
        mListCompanyAdapter.setShowEmpty(true)
        mListCompanyAdapter.refresh()
    }

    companion object {
        /**
         * selectedCompany may be null and is still put under "selected_company".
         */
        fun createIntent(context: Context, selectedCompany: Company?): Intent {
            val intent = Intent(context, SelectCompanyActivity::class.java)
            intent.putExtra("selected_company", selectedCompany)
            return intent
        }
    }
}
