package app.agent.ui.registration.formotherinformation

import android.os.Bundle
import or.id.aaji.agent.R
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.ui.base.BaseFragment
import or.id.aaji.agent.ui.base.BaseViewModel
import app.agent.ui.registration.RegistrationActivity
import javax.inject.Inject

class FormOtherInformationFragment : BaseFragment(), FormOtherInformationView {

    private var activity: RegistrationActivity? = null

    @Inject
    lateinit var viewModel: FormOtherInformationViewModel

    companion object {
        fun newInstance() = FormOtherInformationFragment()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutRes(): Int = R.layout.fragment_form_other_information

    override fun createViewModel(): BaseViewModel = viewModel

    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)

        viewModel.setNavigator(this)
        e(true)

        // Throws ClassCastException if hosted by any activity other than RegistrationActivity.
        activity = getActivity() as RegistrationActivity
    }

    fun selectCompany(selectedCompany: Company) {
        viewModel
            .getCompany()
            .a(selectedCompany)
    }

    /**
     * Dropped silently if activity is still null, i.e. before a() has run.
     */
    override fun onCompanySelected(company: Company) {
        activity?.onOtherInformationCompanySelected(company)
    }
}
