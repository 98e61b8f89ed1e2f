/*
 * Personal-data form that chains its spinners through the view model. Creating the view loads
 * provinces, and the view model answers through showProvinces. Each province selection stores that
 * province and calls fetchCities, which in turn leads to showCities filling the city spinner.
 * Birth dates come from a date picker that allows no date later than seventeen years ago. Company
 * picking is relayed through the host RegistrationActivity.
 */
package or.id.aaji.agent.ui.registration.formpersonaldata

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import or.id.aaji.agent.R
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.model.NamedItem
import or.id.aaji.agent.model.NamedRef
import or.id.aaji.agent.ui.base.BaseFragment
import or.id.aaji.agent.databinding.FormPersonalDataBinding
import app.agent.ui.registration.RegistrationActivity
import java.util.Calendar
import javax.inject.Inject

class FormPersonalDataFragment : BaseFragment<FormPersonalDataBinding, FormPersonalDataViewModel>(), FormPersonalDataView {

    private var activity: RegistrationActivity? = null

    @Inject
    lateinit var viewModel: FormPersonalDataViewModel

    companion object {
        fun newInstance() = FormPersonalDataFragment()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutRes(): Int = R.layout.fragment_form_personal_data

    override fun createViewModel(): FormPersonalDataViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)
        setHasOptionsMenu(true)

        // The unchecked cast throws if another activity hosts this fragment.
        activity = getActivity() as RegistrationActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view loads the provinces again.
        viewModel.loadProvinces()
    }

    fun selectCompany(selectedCompany: Company) {
        viewModel
            .getCompany()
            .set(selectedCompany)
    }

    override fun openCompanyPicker(company: Company?) {
        activity?.pickCompanyForPersonalData(company)
    }

    override fun showBirthDate(initialDate: Calendar?) {
        // Computed at call time as today minus seventeen years; it serves as the default date and
        // as the picker's upper limit.
        val seventeenYearsAgo = Calendar.getInstance()
        seventeenYearsAgo.add(Calendar.YEAR, -17)

        val calendar = initialDate ?: seventeenYearsAgo

        context?.run {
            val datePicker = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val cal = Calendar.getInstance()?.apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }
                    viewModel.getBirthDate()
                        .set(cal)
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )

            // maxDate takes epoch milliseconds; capping it at the cutoff keeps every pickable
            // birth date at least seventeen years back.
            datePicker.datePicker.maxDate = seventeenYearsAgo.time.time
            datePicker.show()
        }
    }

    override fun showCities(listCity: List<NamedItem>) {
        context?.let {
            // ArrayAdapter shows each item's toString in the spinner.
            val cityAdapter = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, listCity)
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val sCity = findCachedViewById(R.id.sCity) as Spinner
            sCity.adapter = cityAdapter
            // Replaces any earlier listener, and the position indexes this call's listCity, which
            // is the list the adapter holds.
            sCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                    viewModel.getCity().set(listCity[position])
                }

                // When nothing is selected, the city field keeps its last value.
                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
        }
    }

    override fun showProvinces(listProvince: List<NamedRef>) {
        context?.let {
            val provinceAdapter = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, listProvince)
            provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val sProvince = findCachedViewById(R.id.sProvince) as Spinner
            sProvince.adapter = provinceAdapter
            sProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                    // Position indexes listProvince, the same list given to the adapter above.
                    viewModel.getProvince().set(listProvince[position])
                    // Every province selection, including that initial one, triggers another
                    // fetchCities call.
                    viewModel.fetchCities()
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
        }
    }
}
