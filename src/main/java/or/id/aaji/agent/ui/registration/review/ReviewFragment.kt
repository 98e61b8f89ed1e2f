package or.id.aaji.agent.ui.registration.review

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import or.id.aaji.agent.R
import or.id.aaji.agent.databinding.ReviewBaseBinding
import or.id.aaji.agent.ui.base.BaseFragment
import app.agent.ui.registration.RegistrationActivity

class ReviewFragment: BaseFragment<ReviewBaseBinding, ReviewViewModel>(), ReviewView {

    @Inject
    lateinit var viewModel: ReviewViewModel

    private var registrationActivity: RegistrationActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
        // Throws if the fragment is hosted by any activity other than RegistrationActivity, or if
        // it has no activity yet.
        registrationActivity = activity as RegistrationActivity
    }

    override fun getBindingVariable() = 1

    override fun getLayoutRes() = R.layout.fragment_review

    override fun createViewModel() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first time the review step is shown, the host copies the form values into it.
        registrationActivity?.fillReview()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The step fragments are only shown and hidden while the flow runs, so each later return
        // to the review step copies the (possibly changed) form values again.
        if (!hidden) {
            registrationActivity?.fillReview()
        }
    }

    companion object {
        fun newInstance(): ReviewFragment {
            return ReviewFragment()
        }
    }

}
