package app.agent.ui.registration

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.Menu
import android.view.MenuItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import or.id.aaji.agent.R
import or.id.aaji.agent.data.model.Company
import or.id.aaji.agent.request.RegisterRequest
import or.id.aaji.agent.ui.base.BaseActivity
import or.id.aaji.agent.ui.base.BaseViewModel
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataFragment
import app.agent.ui.registration.formotherinformation.FormOtherInformationFragment
import app.agent.ui.registration.formimage.FormImageFragment
import or.id.aaji.agent.ui.registration.review.ReviewFragment
import or.id.aaji.agent.ui.selectcompany.SelectCompanyActivity
import or.id.aaji.agent.util.DateUtils
import or.id.aaji.agent.util.FragmentReplacer
import java.io.File
import javax.inject.Inject

/**
 * Hosts the four-step registration form (personal data, other information, images, review) in one
 * container and drives step changes from the toolbar.
 */
class RegistrationActivity : BaseActivity(), HasSupportFragmentInjector, RegistrationView {

    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_registration
    }

    /**
     * Current form step: 0 personal data, 1 other information, 2 images, 3 review. Only the Next
     * action raises it and only onBackPressed lowers it.
     */
    private var currentStep: Int = 0

    /**
     * Each step fragment is created once and the same instance is swapped back in on every step
     * change, so field values live in these objects for the whole flow.
     */
    private val personalDataForm = FormPersonalDataFragment.newInstance()
    private val otherInfoForm = FormOtherInformationFragment.newInstance()
    private val imageForm = FormImageFragment.newInstance()
    private val reviewForm = ReviewFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The flow always starts at step 0, the personal data form.
        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, personalDataForm)
    }

    /**
     * Routes a picked company by request code to the form that launched the picker. A null result
     * intent, for example from a cancelled picker, leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_COMPANY -> {
                data?.let {
                    otherInfoForm.selectCompany(it.getParcelableExtra<Parcelable>("company") as Company)
                }
            }
            REQUEST_COMPANY_PERSONAL -> {
                data?.let {
                    personalDataForm.selectCompany(it.getParcelableExtra<Parcelable>("company") as Company)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // Next checks the current step's required fields in order and reports only the first
            // missing one. The step advances only when all of them pass.
            R.id.action_next -> {
                when {
                    currentStep <= 3 -> {
                        when {
                            currentStep == 0 -> {
                                when {
                                    personalDataForm.injectDependencies().company.get() == null -> {
                                        showMessage("Pilih Perusahaan")
                                    }
                                    personalDataForm.injectDependencies().name.get().isNullOrEmpty() -> {
                                        showMessage(R.string.hint_name)
                                    }
                                    personalDataForm.injectDependencies().birthDate.get() == null -> {
                                        showMessage(R.string.hint_birth_date)
                                    }
                                    personalDataForm.injectDependencies().idCardNumber.get().isNullOrEmpty() -> {
                                        showMessage(R.string.hint_id_card_number)
                                    }
                                    personalDataForm.injectDependencies().address.get().isNullOrEmpty() -> {
                                        showMessage(R.string.hint_address)
                                    }
                                    personalDataForm.injectDependencies().province.get() == null -> {
                                        showMessage("Pilih Provinsi")
                                    }
                                    personalDataForm.injectDependencies().city.get() == null -> {
                                        showMessage("Pilih Kabupaten/Kota")
                                    }
                                    // For gender, education and religion, 0 means nothing was
                                    // selected. Because of that, the review step never receives 0
                                    // for these fields.
                                    personalDataForm.injectDependencies().gender.get() == 0 -> {
                                        showMessage("Pilih Jenis Kelamin")
                                    }
                                    personalDataForm.injectDependencies().lastEducation.get() == 0 -> {
                                        showMessage("Pilih Pendidikan Terakhir")
                                    }
                                    personalDataForm.injectDependencies().religion.get() == 0 -> {
                                        showMessage("Pilih Agama")
                                    }
                                    personalDataForm.injectDependencies().phoneNumber.get().isNullOrEmpty() -> {
                                        showMessage(R.string.input_phone_number)
                                    }
                                    else -> {
                                        showLoading()
                                        currentStep++
                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, otherInfoForm)
                                    }
                                }
                            }
                            currentStep == 1 -> {
                                when {
                                    otherInfoForm.injectDependencies().sourceInformation.get() == 0 -> {
                                        showMessage("Pilih Sumber Informasi")
                                    }
                                    // When hasWork is set, a last company is required before the
                                    // source check.
                                    otherInfoForm.injectDependencies().hasWork.get() -> {
                                        when {
                                            otherInfoForm.injectDependencies().lastCompany.get() == null -> {
                                                showMessage("Pilih Perusahaan")
                                            }
                                            // Source value 1 also requires the referrer's name.
                                            // This check applies in both the hasWork and
                                            // non-hasWork branches.
                                            otherInfoForm.injectDependencies().sourceInformation.get() == 1 -> {
                                                when {
                                                    otherInfoForm.injectDependencies().sourceName.get().isNullOrEmpty() -> showMessage(R.string.input_name_agent)
                                                    else -> {
                                                        showLoading()
                                                        currentStep++
                                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                                    }
                                                }
                                            }
                                            else -> {
                                                showLoading()
                                                currentStep++
                                                FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                            }
                                        }
                                    }
                                    else -> {
                                        when {
                                            otherInfoForm.injectDependencies().sourceInformation.get() == 1 -> {
                                                when {
                                                    otherInfoForm.injectDependencies().sourceName.get().isNullOrEmpty() -> showMessage(R.string.input_name_agent)
                                                    else -> {
                                                        showLoading()
                                                        currentStep++
                                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                                    }
                                                }
                                            }
                                            else -> {
                                            showLoading()
                                            currentStep++
                                            FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                            }
                                        }
                                    }
                                }
                            }
                            currentStep == 2 -> {
                                when {
                                    imageForm.injectDependencies().photoUri.get() == null -> {
                                        showMessage("Ambil Foto")
                                    }
                                    imageForm.injectDependencies().ktpUri.get() == null -> {
                                        showMessage("Ambil Foto KTP")
                                    }
                                    else -> {
                                        showLoading()
                                        currentStep++
                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, reviewForm)
                                    }
                                }
                            }
                            // The last step submits without advancing currentStep, so the review
                            // stays on screen while the request runs.
                            currentStep == 3 -> {
                                showLoading()
                                submitRegistration()
                            }
                        }
                    }
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Home and Next are always reported as handled, even when validation blocks the step
        // change.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.form, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This does not call super, so system Back never closes the activity directly. At step 0 it
     * asks for confirmation, and otherwise it goes back one step and shows the previous form.
     */
    override fun onBackPressed() {
        if (currentStep >= 0) {
            when {
                currentStep == 0 -> {
                    AlertDialog.Builder(this)
                            .setTitle("Keluar")
                            .setMessage("Data yang Anda masukkan akan hilang?")
                            .setPositiveButton("Ya") { d, _ ->
                                d.dismiss()
                                showNetworkError()
                            }
                            .setNegativeButton("Tidak", DismissClickListener)
                            .show()
                }
                currentStep == 1 -> {
                    showLoading()
                    currentStep--
                    FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, personalDataForm)
                }
                currentStep == 2 -> {
                    showLoading()
                    currentStep--
                    FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, otherInfoForm)
                }
                currentStep == 3 -> {
                    showLoading()
                    currentStep--
                    FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                }
            }
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Stateless, so a single shared instance serves every dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    // Copies the values entered in the form steps into the review step.
    fun setupBinding() {

        reviewForm.injectDependencies().personalData.set(personalDataForm.injectDependencies().company.get())
        reviewForm.injectDependencies().firstName.set(personalDataForm.injectDependencies().name.get())
        reviewForm.injectDependencies().middleName.set(personalDataForm.injectDependencies().idCardNumber.get())
        reviewForm.injectDependencies().lastName.set(personalDataForm.injectDependencies().address.get())
        reviewForm.injectDependencies().email.set(personalDataForm.injectDependencies().phoneNumber.get())
        reviewForm.injectDependencies().selectedItem.set(personalDataForm.injectDependencies().province.get())
        reviewForm.injectDependencies().countryList.set(personalDataForm.injectDependencies().city.get())

        reviewForm.injectDependencies().birthDate.set(personalDataForm.injectDependencies().birthDate.get())
        reviewForm.injectDependencies().personalDataVisible.set(personalDataForm.injectDependencies().gender.get())
        reviewForm.injectDependencies().firstNameVisible.set(personalDataForm.injectDependencies().religion.get())
        reviewForm.injectDependencies().lastNameVisible.set(personalDataForm.injectDependencies().lastEducation.get())
        reviewForm.injectDependencies().emailVisible.set(otherInfoForm.injectDependencies().sourceInformation.get())

        reviewForm.injectDependencies().loadingVisible.set(otherInfoForm.injectDependencies().hasWork.get())
        reviewForm.injectDependencies().reviewData.set(otherInfoForm.injectDependencies().lastCompany.get())
        reviewForm.injectDependencies().reviewFirstName.set(otherInfoForm.injectDependencies().sourceAajiCode.get())
        reviewForm.injectDependencies().reviewLastName.set(otherInfoForm.injectDependencies().sourceName.get())
        reviewForm.injectDependencies().reviewMiddleName.set(otherInfoForm.injectDependencies().sourcePhoneNumber.get())
        reviewForm.injectDependencies().reviewEmail.set(otherInfoForm.injectDependencies().sourceAddress.get())

        reviewForm.injectDependencies().photoUri.set(imageForm.injectDependencies().photoUri.get())
        reviewForm.injectDependencies().signatureUri.set(imageForm.injectDependencies().ktpUri.get())

    }

    /**
     * Builds the request from the review step's fields, not directly from the form fragments, so
     * setupBinding must have run first.
     */
    private fun submitRegistration() {
        reviewForm.injectDependencies().run {

            // When no company was chosen, the company code is sent as "0".
            val company = personalData.get() as Company?
            val request = RegisterRequest(
                    companyCode = company?.companyCode ?: "0",
                    firstName = firstName.get() ?: "",
                    birthDate = DateUtils.formatIsoDate(birthDate.get()?.time),
                    middleName = middleName.get() ?: "",
                    lastName = lastName.get() ?: "",
                    province = selectedItem.get()?.name ?: "",
                    city = countryList.get()?.name ?: "",
                    gender = genderCode(personalDataVisible.get()),
                    lastEducation = resources.getStringArray(R.array.last_education)[lastNameVisible.get()],
                    religion = resources.getStringArray(R.array.religion)[firstNameVisible.get()],
                    phoneNumber = email.get() ?: "",
                    hasWork = loadingVisible.get().booleanToInt(),
                    lastCompanyName = reviewData.get()?.companyName,
                    aajiCode = reviewFirstName.get(),
                    sourceInformation = resources.getStringArray(R.array.reference)[emailVisible.get()],
                    sourceName = reviewLastName.get(),
                    sourceAajiCode = reviewFirstName.get(),
                    sourcePhoneNumber = reviewEmail.get()
            )
            // The photo and identity files are built from the image URIs' paths.
            viewModel.register(
                    photo = File(photoUri.get()?.path),
                    identity = File(signatureUri.get()?.path),
                    registerRequest = request
            )
        }
    }

    override fun showRegistrationSuccess() {
        // Not cancelable, so the positive button is the only way to close this dialog.
        AlertDialog.Builder(this)
                .setTitle(R.string.registration_success)
                .setMessage(R.string.registration_data_receive)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    showNetworkError()
                }
                .show()
    }

    /**
     * Converts a Boolean to 1 for true and 0 for false, which is the form hasWork takes in the
     * request.
     */
    fun Boolean.booleanToInt() = if (this) 1 else 0

    /**
     * The result comes back through onActivityResult under REQUEST_COMPANY and goes to the other
     * information form.
     */
    fun pickCompanyForOtherInfo(company: Company?) {
        startActivityForResult(SelectCompanyActivity.createIntent(this, company), REQUEST_COMPANY)
    }

    /**
     * The result comes back under REQUEST_COMPANY_PERSONAL and goes to the personal data form.
     */
    fun pickCompanyForPersonalData(company: Company?) {
        startActivityForResult(SelectCompanyActivity.createIntent(this, company), REQUEST_COMPANY_PERSONAL)
    }

    /**
     * Only 1 maps to "P". Every other value, such as 2, maps to "L".
     */
    fun genderCode(gender: Int) = if (gender == 1) "P" else "L"

    companion object {
        /**
         * These two request codes must stay distinct, because onActivityResult uses them to choose
         * which form receives the picked company.
         */
        const val REQUEST_COMPANY = 1
        const val REQUEST_COMPANY_PERSONAL = 2

        fun createIntent(context: Context) = Intent(context, RegistrationActivity::class.java)
    }

}
