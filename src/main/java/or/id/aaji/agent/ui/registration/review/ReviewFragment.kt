package or.id.aaji.agent.ui.registration.review

import android.os.Bundle
import javax.inject.Inject
import or.id.aaji.agent.R
import or.id.aaji.agent.ui.base.BaseFragment
import app.agent.ui.registration.RegistrationActivity

class ReviewFragment: BaseFragment(), ReviewView {

    @Inject
    lateinit var viewModel: ReviewViewModel

    private var registrationActivity: RegistrationActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        e(true)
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

    override fun onDetach() {
        super.onDetach()
        // Has the host activity rebuild its binding once this fragment leaves it.
        registrationActivity?.setupBinding()
    }

    companion object {
        fun newInstance(): ReviewFragment {
            return ReviewFragment()
        }
    }

}
