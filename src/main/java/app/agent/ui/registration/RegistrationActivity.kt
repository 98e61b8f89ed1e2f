/*
 * Runs a four-step registration wizard (personal data, other information, images, review) in one
 * container, swapping a fixed set of fragment instances as currentStep changes. The toolbar's next
 * action checks the current step's fragment view model and moves forward only when every required
 * field is set. Back moves down one step, or on the first step asks before closing. Company
 * pickers open a selection screen, and the request code decides which form receives the result. On
 * the last step the review fields, copied from the earlier forms, become a RegisterRequest that
 * goes with both photo files to the view model.
 */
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
import or.id.aaji.agent.model.Company
import or.id.aaji.agent.request.RegisterRequest
import or.id.aaji.agent.ui.base.BaseActivity
import or.id.aaji.agent.databinding.RegistrationBinding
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
 * Serves as the view model's navigator, set in onCreate, and as the fragment injector for the form
 * fragments it hosts.
 */
class RegistrationActivity : BaseActivity<RegistrationBinding, RegistrationViewModel>(), HasSupportFragmentInjector, RegistrationView {

    @Inject
    override lateinit var viewModel: RegistrationViewModel

    /**
     * Returned from supportFragmentInjector, so the hosted form fragments are injected through
     * this activity.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_registration
    }

    /**
     * Index of the visible step: 0 personal data, 1 other information, 2 images, 3 review. Only
     * the next action raises it and only onBackPressed lowers it. Each change is paired with
     * replacing the fragment in flRegistration, so the index and the visible form stay matched.
     */
    private var currentStep: Int = 0

    /**
     * Each step's fragment is created once with the activity and reused on every move forward or
     * back. Validation, fillReview and submitRegistration therefore all read these same objects.
     */
    private val personalDataForm = FormPersonalDataFragment.newInstance()
    private val otherInfoForm = FormOtherInformationFragment.newInstance()
    private val imageForm = FormImageFragment.newInstance()
    private val reviewForm = ReviewFragment.newInstance()

    /**
     * setNavigator is called directly on viewModel, so injection must be complete by this point.
     * The first step is shown on every create, which matches currentStep starting at 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, personalDataForm)
    }

    /**
     * resultCode is not checked. Any non-null result intent for a known request code is read for
     * its company extra and passed to the form that opened the picker. Example: a result for code
     * 2 goes to personalDataForm.selectCompany, while a null intent changes nothing.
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

    /**
     * Returns true for the home and next actions whether or not the wizard moved. Only other items
     * fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_next -> {
                when {
                    // The transitions in this class keep currentStep between 0 and 3, so this
                    // guard passes every step.
                    currentStep <= 3 -> {
                        when {
                            currentStep == 0 -> {
                                when {
                                    // Checks run in order and stop at the first missing field, so
                                    // each tap shows one message. The wizard moves to step 1 only
                                    // when all checks pass. Example: with a company and a name set
                                    // but no birth date, a tap shows the birth date hint and stays
                                    // on step 0.
                                    personalDataForm.viewModel.company.get() == null -> {
                                        showMessage("Pilih Perusahaan")
                                    }
                                    personalDataForm.viewModel.name.get().isNullOrEmpty() -> {
                                        showMessage(R.string.hint_name)
                                    }
                                    personalDataForm.viewModel.birthDate.get() == null -> {
                                        showMessage(R.string.hint_birth_date)
                                    }
                                    personalDataForm.viewModel.idCardNumber.get().isNullOrEmpty() -> {
                                        showMessage(R.string.hint_id_card_number)
                                    }
                                    personalDataForm.viewModel.address.get().isNullOrEmpty() -> {
                                        showMessage(R.string.hint_address)
                                    }
                                    personalDataForm.viewModel.province.get() == null -> {
                                        showMessage("Pilih Provinsi")
                                    }
                                    personalDataForm.viewModel.city.get() == null -> {
                                        showMessage("Pilih Kabupaten/Kota")
                                    }
                                    // For gender, education and religion, 0 means nothing is
                                    // selected. submitRegistration later uses the chosen value as
                                    // a string-array index or to pick a gender code, so a non-zero
                                    // value is required here.
                                    personalDataForm.viewModel.gender.get() == 0 -> {
                                        showMessage("Pilih Jenis Kelamin")
                                    }
                                    personalDataForm.viewModel.lastEducation.get() == 0 -> {
                                        showMessage("Pilih Pendidikan Terakhir")
                                    }
                                    personalDataForm.viewModel.religion.get() == 0 -> {
                                        showMessage("Pilih Agama")
                                    }
                                    personalDataForm.viewModel.phoneNumber.get().isNullOrEmpty() -> {
                                        showMessage(R.string.input_phone_number)
                                    }
                                    else -> {
                                        hideKeyboard()
                                        currentStep++
                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, otherInfoForm)
                                    }
                                }
                            }
                            currentStep == 1 -> {
                                when {
                                    // A source of 0 means unselected and blocks every path. With
                                    // work history, a previous company is also required. In both
                                    // branches, source 1 also requires the referrer's name.
                                    // Example: hasWork false with source 2 advances with no
                                    // further checks. hasWork true, a company chosen, source 1 and
                                    // an empty name shows the agent-name prompt.
                                    otherInfoForm.viewModel.sourceInformation.get() == 0 -> {
                                        showMessage("Pilih Sumber Informasi")
                                    }
                                    otherInfoForm.viewModel.hasWork.get() -> {
                                        when {
                                            otherInfoForm.viewModel.selectedCompany.get() == null -> {
                                                showMessage("Pilih Perusahaan")
                                            }
                                            otherInfoForm.viewModel.sourceInformation.get() == 1 -> {
                                                when {
                                                    otherInfoForm.viewModel.sourceName.get().isNullOrEmpty() -> showMessage(R.string.input_name_agent)
                                                    else -> {
                                                        hideKeyboard()
                                                        currentStep++
                                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                                    }
                                                }
                                            }
                                            else -> {
                                                hideKeyboard()
                                                currentStep++
                                                FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                            }
                                        }
                                    }
                                    else -> {
                                        // Applies the same referrer-name rule as the work branch
                                        // but without the company requirement.
                                        when {
                                            otherInfoForm.viewModel.sourceInformation.get() == 1 -> {
                                                when {
                                                    otherInfoForm.viewModel.sourceName.get().isNullOrEmpty() -> showMessage(R.string.input_name_agent)
                                                    else -> {
                                                        hideKeyboard()
                                                        currentStep++
                                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                                    }
                                                }
                                            }
                                            else -> {
                                            hideKeyboard()
                                            currentStep++
                                            FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                                            }
                                        }
                                    }
                                }
                            }
                            currentStep == 2 -> {
                                when {
                                    // Both image URIs must be set, because submitRegistration
                                    // builds the upload files from their paths.
                                    imageForm.viewModel.photoUri.get() == null -> {
                                        showMessage("Ambil Foto")
                                    }
                                    imageForm.viewModel.idCardUri.get() == null -> {
                                        showMessage("Ambil Foto KTP")
                                    }
                                    else -> {
                                        hideKeyboard()
                                        currentStep++
                                        FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, reviewForm)
                                    }
                                }
                            }
                            // The review step runs no checks of its own. It submits what
                            // fillReview copied into the review view model. currentStep stays at
                            // 3, so another tap submits again.
                            currentStep == 3 -> {
                                hideKeyboard()
                                submitRegistration()
                            }
                        }
                    }
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The form menu supplies action_next, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.form, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Steps 1 to 3 each go back one step and show the previous fragment instance. Step 0 asks for
     * confirmation and finishes only on the positive button. This override never passes back to
     * the superclass, so the wizard alone decides what back does.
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
                                finishScreen()
                            }
                            .setNegativeButton("Tidak", DismissClickListener)
                            .show()
                }
                currentStep == 1 -> {
                    hideKeyboard()
                    currentStep--
                    FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, personalDataForm)
                }
                currentStep == 2 -> {
                    hideKeyboard()
                    currentStep--
                    FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, otherInfoForm)
                }
                currentStep == 3 -> {
                    hideKeyboard()
                    currentStep--
                    FragmentReplacer.replaceFragment(R.id.flRegistration, supportFragmentManager, imageForm)
                }
            }
        }
    }

    /**
     * Gives Dagger the injector for fragments attached to this activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * One stateless listener shared by dialogs whose negative button only needs to close the
     * dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    // Copies the values entered in the form steps into the review step. The review fragment calls
    // this each time it is shown (ReviewFragment.onViewCreated / onHiddenChanged).
    fun fillReview() {

        // Values are copied as they are at call time. A later edit in a form reaches the request
        // only if this runs again before submission.
        reviewForm.viewModel.company.set(personalDataForm.viewModel.company.get())
        reviewForm.viewModel.name.set(personalDataForm.viewModel.name.get())
        reviewForm.viewModel.idCardNumber.set(personalDataForm.viewModel.idCardNumber.get())
        reviewForm.viewModel.address.set(personalDataForm.viewModel.address.get())
        reviewForm.viewModel.phoneNumber.set(personalDataForm.viewModel.phoneNumber.get())
        reviewForm.viewModel.province.set(personalDataForm.viewModel.province.get())
        reviewForm.viewModel.city.set(personalDataForm.viewModel.city.get())

        reviewForm.viewModel.birthDate.set(personalDataForm.viewModel.birthDate.get())
        reviewForm.viewModel.gender.set(personalDataForm.viewModel.gender.get())
        reviewForm.viewModel.religion.set(personalDataForm.viewModel.religion.get())
        reviewForm.viewModel.lastEducation.set(personalDataForm.viewModel.lastEducation.get())
        reviewForm.viewModel.sourceInformation.set(otherInfoForm.viewModel.sourceInformation.get())

        reviewForm.viewModel.hasWork.set(otherInfoForm.viewModel.hasWork.get())
        // lastCompany takes the company picked on the other-information step, while company above
        // holds the one picked on step 0.
        reviewForm.viewModel.lastCompany.set(otherInfoForm.viewModel.selectedCompany.get())
        reviewForm.viewModel.sourceAgentCode.set(otherInfoForm.viewModel.sourceAgentCode.get())
        reviewForm.viewModel.sourceName.set(otherInfoForm.viewModel.sourceName.get())
        reviewForm.viewModel.sourcePhoneNumber.set(otherInfoForm.viewModel.sourcePhoneNumber.get())
        // The applicant's own AAJI code (entered with the last company).
        reviewForm.viewModel.aajiCode.set(otherInfoForm.viewModel.aajiCode.get())

        // Only the URIs are copied here. The files are built from their paths at submission.
        reviewForm.viewModel.photoUri.set(imageForm.viewModel.photoUri.get())
        reviewForm.viewModel.idCardUri.set(imageForm.viewModel.idCardUri.get())

    }

    /**
     * Builds the request from the review step's fields, not directly from the form fragments, so
     * fillReview must have run first (it does whenever the review step is shown).
     */
    private fun submitRegistration() {
        reviewForm.viewModel.run {

            // Step 0 required a company, so the "0" fallback applies only when the review model
            // was never filled. Text fields fall back to empty strings. lastCompany's code,
            // aajiCode and the source fields may stay null. The education, religion and source
            // values index their string arrays directly. Example: a lastEducation of 2 sends the
            // third entry of last_education.
            val company = this.company.get()
            // Positional arguments in RegisterRequest's constructor order: companyCode, name,
            // birthDate, identityNumber, address, province, city, gender, lastEducation, religion,
            // phoneNumber, hasWork, lastCompany, aajiCode, sourceInformation, sourceName,
            // sourceAajiCode, sourcePhoneNumber.
            val request = RegisterRequest(
                    company?.companyCode ?: "0",
                    name.get() ?: "",
                    DateUtils.formatIsoDate(birthDate.get()?.time),
                    idCardNumber.get() ?: "",
                    address.get() ?: "",
                    province.get()?.name ?: "",
                    city.get()?.name ?: "",
                    genderCode(gender.get()),
                    resources.getStringArray(R.array.last_education)[lastEducation.get()],
                    resources.getStringArray(R.array.religion)[religion.get()],
                    phoneNumber.get() ?: "",
                    hasWork.get().booleanToInt(),
                    // kode_perusahaan_sebelum: the last company's code.
                    lastCompany.get()?.companyCode,
                    // aaji_code: the applicant's own code.
                    aajiCode.get(),
                    resources.getStringArray(R.array.reference)[sourceInformation.get()],
                    sourceName.get(),
                    sourceAgentCode.get(),
                    // no_hp_sumber: the referrer's phone number.
                    sourcePhoneNumber.get()
            )
            // Passes the photo file first and the ID card file second, each built from its URI's
            // path, followed by the request. Sending and the reply are handled by the view model,
            // which has this activity as navigator from onCreate.
            viewModel.uploadRegistration(
                    File(photoUri.get()?.path),
                    File(idCardUri.get()?.path),
                    request
            )
        }
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out, and the button closes the
     * registration screen.
     */
    override fun onRegistrationSuccess() {
        AlertDialog.Builder(this)
                .setTitle(R.string.registration_success)
                .setMessage(R.string.registration_data_receive)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    finishScreen()
                }
                .show()
    }

    /**
     * Converts hasWork for the request: true gives 1 and false gives 0.
     */
    fun Boolean.booleanToInt() = if (this) 1 else 0

    /**
     * Both pickers open the same selection screen with the given company passed to createIntent.
     * Only the request code differs, and onActivityResult uses it to choose the receiving form.
     */
    fun pickCompanyForOtherInfo(company: Company?) {
        startActivityForResult(SelectCompanyActivity.createIntent(this, company), REQUEST_COMPANY)
    }

    fun pickCompanyForPersonalData(company: Company?) {
        startActivityForResult(SelectCompanyActivity.createIntent(this, company), REQUEST_COMPANY_PERSONAL)
    }

    /**
     * 1 maps to "P" and every other value to "L". Step 0 rejects 0, so, for example, 2 gives "L".
     */
    fun genderCode(gender: Int) = if (gender == 1) "P" else "L"

    companion object {
        /**
         * The two codes must differ so onActivityResult can tell which form opened the picker.
         */
        const val REQUEST_COMPANY = 1
        const val REQUEST_COMPANY_PERSONAL = 2

        /**
         * Builds an intent with no extras, so the wizard always starts fresh at step 0.
         */
        fun createIntent(context: Context) = Intent(context, RegistrationActivity::class.java)
    }

}
