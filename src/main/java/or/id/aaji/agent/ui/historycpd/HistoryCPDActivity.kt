/*
 * Shows the CPD history list. onCreate links the injected view model to this activity as
 * navigator, turns on the up arrow, gives the binding's list the injected layout manager and
 * adapter, and then starts the first fetch. All three injected fields must be set before onCreate,
 * because reading an unset lateinit throws.
 */
package or.id.aaji.agent.ui.historycpd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import javax.inject.Inject
import or.id.aaji.agent.R
import or.id.aaji.agent.databinding.HistoryCpdBaseBinding
import or.id.aaji.agent.ui.base.BaseActivity

/**
 * CPD history and points, opened from Home's CPD card.
 */
class HistoryCPDActivity : BaseActivity<HistoryCpdBaseBinding, HistoryCPDViewModel>(), HistoryCPDView {

    @Inject
    override lateinit var viewModel: HistoryCPDViewModel

    @Inject
    lateinit var cpdAdapter: HistoryCPDAdapter

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_history_cpd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fetchData reports progress and errors through navigator?, so setting it first lets the
        // first load's dialog reach this activity.
        viewModel.setNavigator(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter must be attached before the first items arrive: the binding hands them to
        // whatever adapter the list holds.
        viewDataBinding.recyclerView.layoutManager = layoutManager
        viewDataBinding.recyclerView.adapter = cpdAdapter

        // isLoading is still false here, so this load shows the progress dialog.
        viewModel.fetchData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled above closes this activity, and true marks the tap as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, HistoryCPDActivity::class.java)
    }
}
