/*
 * Login screen that carries out the navigation its view model asks for. In onCreate it registers
 * itself as the view model's navigator, then on request it opens the main screen, registration, a
 * company picker or a birth-date dialog. The company picker runs as an activity for result under
 * request code 1, and the Company it returns is written into the view model's selectedCompany. A
 * date picked in the dialog is written into birthDate.
 */
package or.id.aaji.agent.ui.login

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.DatePicker
import or.id.aaji.agent.R
import or.id.aaji.agent.databinding.LoginBaseBinding
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.ui.base.BaseActivity
import or.id.aaji.agent.ui.main.MainActivity
import app.agent.ui.registration.RegistrationActivity
import or.id.aaji.agent.ui.selectcompany.SelectCompanyActivity
import java.util.Calendar
import javax.inject.Inject

class LoginActivity : BaseActivity<LoginBaseBinding, LoginViewModel>(), LoginView {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            // If a LoginActivity is already in the task, the activities above it are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    override fun getLayoutId() = R.layout.activity_login
    override fun getBindingVariable() = 1

    @Inject
    override lateinit var viewModel: LoginViewModel

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the request started by openCompanyPicker. resultCode is not checked, so any
        // returned data replaces the selection. The "company" extra must be present, or the cast
        // throws.
        if (requestCode == 1 && data != null) {
            viewModel.selectedCompany.set(
                data.getParcelableExtra<Parcelable>("company") as Company
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity so that view-model actions can call the LoginView methods below.
        viewModel.setNavigator(this)
    }

    override fun navigateToMain() {
        startActivity(MainActivity.companion.newIntent(this))
        // Finishing removes login from the back stack, so pressing Back on the main screen does
        // not return here.
        finish()
    }

    override fun showDatePicker(calendar: Calendar?) {
        val maxDate = Calendar.getInstance()
        // The latest allowed birth date is now minus 17 years. It serves both as the default
        // selection when no calendar is passed and as the dialog's upper bound.
        maxDate.add(Calendar.YEAR, -17)

        (calendar ?: maxDate).let { day ->

            DatePickerDialog(this@LoginActivity, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                    // Built from the current instant, so only the year, the month (zero-based, as
                    // the dialog reports it) and the day are replaced. The time of day stays that
                    // of the moment of picking.
                    val day = Calendar.getInstance()
                    day?.let {
                        day.set(Calendar.YEAR, year)
                        day.set(Calendar.MONTH, month)
                        day.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }

                    viewModel.birthDate.set(day)
                }
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                .apply {
                    datePicker.maxDate = maxDate.time.time
                }
                .show()
        }
    }

    override fun openCompanyPicker(company: Company?) {
        // Request code 1 is the code onActivityResult checks before it takes the returned company.
        startActivityForResult(
            SelectCompanyActivity.createIntent(this, company),
            1
        )
    }

    override fun showRegistration() {
        startActivity(RegistrationActivity.createIntent(this))
    }
}
