/*
 * Shows the other-information form and relays company selection through the host
 * RegistrationActivity. The view model asks for a picker via openCompanyPicker, the activity opens
 * it, and the chosen company comes back through selectCompany into the view model's observable
 * field.
 */
package app.agent.ui.registration.formotherinformation

import android.os.Bundle
import or.id.aaji.agent.R
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.ui.base.BaseFragment
import or.id.aaji.agent.databinding.FormOtherInformationBinding
import app.agent.ui.registration.RegistrationActivity
import javax.inject.Inject

class FormOtherInformationFragment : BaseFragment<FormOtherInformationBinding, FormOtherInformationViewModel>(), FormOtherInformationView {

    private var activity: RegistrationActivity? = null

    @Inject
    lateinit var viewModel: FormOtherInformationViewModel

    companion object {
        fun newInstance() = FormOtherInformationFragment()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutRes(): Int = R.layout.fragment_form_other_information

    override fun createViewModel(): FormOtherInformationViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)
        setHasOptionsMenu(true)

        // The unchecked cast throws if the fragment is hosted by any other activity.
        activity = getActivity() as RegistrationActivity
    }

    /**
     * Setting the observable field lets the bound form show the chosen company.
     */
    fun selectCompany(selectedCompany: Company) {
        viewModel
            .getSelectedCompany()
            .set(selectedCompany)
    }

    /**
     * Dropped silently if activity is still null, i.e. before onCreate has run.
     */
    override fun openCompanyPicker(company: Company?) {
        activity?.pickCompanyForOtherInfo(company)
    }
}
