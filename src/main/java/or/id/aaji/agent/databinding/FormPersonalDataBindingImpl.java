package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModel;

public class FormPersonalDataBindingImpl extends FormPersonalDataBinding implements PositionClickListener.Callback {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Two-way binding for spinnerOne. The selected position is stored in the view model's
     * firstNameError, and executeBindings applies that value back as the selection and picks
     * spinnerLayoutOne's background from it. The input is dropped while viewModel or the
     * observable is null.
     */
    private InverseBindingListener lSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int s = spinnerOne.getSelectedItemPosition();

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableInt firstNameError = viewModel.getGender();


                if ((firstNameError != null)) {
                    firstNameError.set(s);
                }
            }
        }
    };

    /**
     * Two-way binding for spinnerTwo through emailError. The input is dropped when viewModel or
     * emailError is null.
     */
    private InverseBindingListener nSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int s = spinnerTwo.getSelectedItemPosition();

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableInt emailError = viewModel.getLastEducation();


                if ((emailError != null)) {
                    emailError.set(s);
                }
            }
        }
    };

    /**
     * Two-way binding for spinnerThree through lastNameError. The input is dropped when viewModel
     * or lastNameError is null.
     */
    private InverseBindingListener pSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int s = spinnerThree.getSelectedItemPosition();

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableInt lastNameError = viewModel.getReligion();


                if ((lastNameError != null)) {
                    lastNameError.set(s);
                }
            }
        }
    };

    /**
     * Stores editTextOne's text in the view model's email. Setting email marks bit 0x200, which
     * rebinds editTextOne's text and background.
     */
    private InverseBindingListener qTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(editTextOne);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> email = viewModel.getEmail();


                if ((email != null)) {
                    email.set(s);
                }
            }
        }
    };

    /**
     * Stores editTextTwo's text in firstName. A null viewModel or observable drops the text.
     */
    private InverseBindingListener rTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(editTextTwo);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> firstName = viewModel.getFirstName();


                if ((firstName != null)) {
                    firstName.set(s);
                }
            }
        }
    };

    /**
     * Stores editTextThree's text in middleName. A null viewModel or observable drops the text.
     */
    private InverseBindingListener tTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(editTextThree);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> middleName = viewModel.getMiddleName();


                if ((middleName != null)) {
                    middleName.set(s);
                }
            }
        }
    };

    /**
     * Stores editTextFour's text in lastName. A null viewModel or observable drops the text.
     */
    private InverseBindingListener uTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(editTextFour);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> lastName = viewModel.getLastName();


                if ((lastName != null)) {
                    lastName.set(s);
                }
            }
        }
    };
    // views
    private final ScrollView formScrollView;
    private final AppCompatTextView titleText;
    private final AppCompatButton submitButton;
    private final RelativeLayout spinnerLayoutOne;
    private final AppCompatSpinner spinnerOne;
    private final RelativeLayout spinnerLayoutTwo;
    private final AppCompatSpinner spinnerTwo;
    private final RelativeLayout spinnerLayoutThree;
    private final AppCompatSpinner spinnerThree;
    private final AppCompatEditText editTextOne;
    private final AppCompatEditText editTextTwo;
    private final AppCompatTextView helperText;
    private final AppCompatEditText editTextThree;
    private final AppCompatEditText editTextFour;
    private final ProgressBar progressOne;
    private final AppCompatButton nextButton;
    private final ProgressBar progressTwo;
    // click callbacks
    private final View.OnClickListener callbackThree;
    private final View.OnClickListener callbackTwo;
    private final View.OnClickListener callbackFour;
    private final View.OnClickListener callbackOne;
    /**
     * Each bit marks something to rebind. Bits 0x1 to 0x1000 are the thirteen observed fields in
     * onFieldChange slot order (slot n is bit 1 << n), 0x2000 is a new viewModel and 0x4000 is a
     * full invalidation. Starting at -1 sets every bit, so bindings count as pending until
     * invalidateAll in the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FormPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of views mapped from the layout. Indexes into bindings follow the
        // layout's binding order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FormPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed-field slots, matching cases 0 to 12 in onFieldChange. The
        // spinners at indexes 11 and 8 are handed to the superclass.
        super(bindingComponent, root, 13
                , (AppCompatSpinner) bindings[11]
                , (AppCompatSpinner) bindings[8]
        );
        this.formScrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.formScrollView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.submitButton = (AppCompatButton) bindings[10];
        this.submitButton.setTag(null);
        this.spinnerLayoutOne = (RelativeLayout) bindings[12];
        this.spinnerLayoutOne.setTag(null);
        this.spinnerOne = (AppCompatSpinner) bindings[13];
        this.spinnerOne.setTag(null);
        this.spinnerLayoutTwo = (RelativeLayout) bindings[14];
        this.spinnerLayoutTwo.setTag(null);
        this.spinnerTwo = (AppCompatSpinner) bindings[15];
        this.spinnerTwo.setTag(null);
        this.spinnerLayoutThree = (RelativeLayout) bindings[16];
        this.spinnerLayoutThree.setTag(null);
        this.spinnerThree = (AppCompatSpinner) bindings[17];
        this.spinnerThree.setTag(null);
        this.editTextOne = (AppCompatEditText) bindings[18];
        this.editTextOne.setTag(null);
        this.editTextTwo = (AppCompatEditText) bindings[2];
        this.editTextTwo.setTag(null);
        this.helperText = (AppCompatTextView) bindings[3];
        this.helperText.setTag(null);
        this.editTextThree = (AppCompatEditText) bindings[4];
        this.editTextThree.setTag(null);
        this.editTextFour = (AppCompatEditText) bindings[5];
        this.editTextFour.setTag(null);
        this.progressOne = (ProgressBar) bindings[6];
        this.progressOne.setTag(null);
        this.nextButton = (AppCompatButton) bindings[7];
        this.nextButton.setTag(null);
        this.progressTwo = (ProgressBar) bindings[9];
        this.progressTwo.setTag(null);
        this.spinner1.setTag(null);
        this.spinner2.setTag(null);
        setRootTag(root);
        // listeners
        callbackThree = new PositionClickListener(this, 3);
        callbackTwo = new PositionClickListener(this, 2);
        callbackFour = new PositionClickListener(this, 4);
        callbackOne = new PositionClickListener(this, 1);
        // Schedules the first full binding, which also attaches the click and change listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 before the constructor runs
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed. 0x4000 alone suffices because every group
            // mask includes it.
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The casts rely on each slot
        // always holding the same observable type.
        switch (localFieldId) {
            case 0:
                return onChangeIntFlag1((ObservableInt) object, fieldId);
            case 1:
                return onChangeStringFlag2((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeBooleanFlag4((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIntFlag8((ObservableInt) object, fieldId);
            case 4:
                return onChangeBooleanFlag16((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeItemFlag32((ObservableField<Company>) object, fieldId);
            case 6:
                return onChangeBooleanFlag64((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeStringFlag128((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeStringFlag256((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeStringFlag512((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeBooleanFlag1024((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeIntFlag2048((ObservableInt) object, fieldId);
            case 12:
                return onChangeStringFlag4096((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIntFlag1(ObservableInt ViewModelEmailError, int fieldId) {
        // fieldId 0 is what these observables report on set(). Any other id is ignored and returns
        // false, so no rebind is requested. The same rule holds for every handler below.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFlag2(ObservableField<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFlag4(ObservableBoolean ViewModelLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntFlag8(ObservableInt ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFlag16(ObservableBoolean ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFlag32(ObservableField<Company> ViewModelPersonalData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFlag64(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFlag128(ObservableField<String> ViewModelMiddleName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFlag256(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFlag512(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFlag1024(ObservableBoolean ViewModelFormVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntFlag2048(ObservableInt ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringFlag4096(ObservableField<String> ViewModelBirthDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId comes from the PositionClickListener ids in the constructor: 1 is titleText, 2
        // helperText, 3 nextButton and 4 submitButton. Clicks before a viewModel is set do
        // nothing.
        switch (sourceId) {
            case 1: {
                FormPersonalDataViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCompanyClick();
                }
                break;
            }
            case 2: {
                FormPersonalDataViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBirthDateClick();
                }
                break;
            }
            case 3: {
                FormPersonalDataViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitForm();
                }
                break;
            }
            case 4: {
                FormPersonalDataViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fetchPersonalData();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is this layout's id for the viewModel variable. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((FormPersonalDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FormPersonalDataViewModel ViewModel) {
        // The field is set before the flag, so the pass triggered below reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 is in every group mask, so the next pass re-reads and re-registers every
            // observable of the new model.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once, so the whole pass works against a single view model.
        FormPersonalDataViewModel viewModel = this.viewModel;
        int viewModelEmailErrorGet;
        Drawable spinnerLayoutTwoDrawable;
        Drawable spinnerLayoutThreeDrawable;
        boolean viewModelErrorVisibleGet;
        int submitButtonVisibility;
        boolean viewModelLoadingVisibleGet;
        ObservableBoolean viewModelLoadingVisible;
        boolean viewModelFormVisibleGet;
        Drawable helperTextDrawable;
        String viewModelBirthDateTextGet;
        String viewModelLastNameGet;
        Drawable editTextFourDrawable;
        Drawable editTextThreeDrawable;
        int progressTwoVisibility;
        String viewModelPersonalDataCompanyName;
        int progressOneVisibility;
        Drawable titleTextDrawable;
        Drawable editTextTwoDrawable;
        String viewModelMiddleNameGet;
        Drawable spinnerLayoutOneDrawable;
        int viewModelFirstNameErrorGet;
        String viewModelFirstNameGet;
        int nextButtonVisibility;
        ObservableBoolean viewModelLoadingProgress;
        Drawable editTextOneDrawable;
        String viewModelEmailGet;
        boolean viewModelLoadingProgressGet;
        int viewModelLastNameErrorGet;


        // 0x7fff covers all fifteen bits above, so this block runs whenever anything is pending.
        // Each group mask below is one field bit plus 0x6000, so a new viewModel or a full
        // invalidation recomputes every group. For example, 0x6001 = 0x4000 + 0x2000 + 0x1 for
        // emailError.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            long emailErrorFlags = dirtyFlags & 0x6001L;
            if (emailErrorFlags != 0L) {
                ObservableInt viewModelEmailError;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.getLastEducation();
                } else {
                    viewModelEmailError = null;
                }
                // This binds slot 0 to the observable just fetched, so a later change arrives at
                // onFieldChange with localFieldId 0. Slot numbers here must match the switch
                // there.
                updateRegistration(0, viewModelEmailError);
                if (viewModelEmailError != null) {
                    viewModelEmailErrorGet = viewModelEmailError.get();
                } else {
                    viewModelEmailErrorGet = 0;
                }
                // read ViewModel.emailError.get() == 0
                boolean emailErrorIsZero = viewModelEmailErrorGet == 0;
                if (emailErrorFlags != 0L) {
                    // Bits from 1 << 17 upward live only in this local copy and record which
                    // branch a condition took. Here 268435456 is 1 << 28 for a zero emailError and
                    // 134217728 is 1 << 27 otherwise. Of these branch bits, only 1 << 39 and 1 <<
                    // 31 are tested again, in the follow-up steps after this block.
                    dirtyFlags |= emailErrorIsZero ? 268435456L : 134217728L;
                }
                // A zero value gets the white background and any other value gets pale grey.
                spinnerLayoutTwoDrawable = emailErrorIsZero
                        ? getDrawableFromResource(spinnerLayoutTwo, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(spinnerLayoutTwo, R.drawable.bg_form_pale_grey_with_border);
            } else {
                // Defaults in these else branches are not applied to views, because each setter
                // below is guarded by the same mask that skipped the computation.
                spinnerLayoutTwoDrawable = null;
                viewModelEmailErrorGet = 0;
            }
            long lastNameFlags = dirtyFlags & 0x6002L;
            if (lastNameFlags != 0L) {
                ObservableField<String> ViewModelLastName;
                if (viewModel != null) {
                    ViewModelLastName = viewModel.getLastName();
                } else {
                    ViewModelLastName = null;
                }
                updateRegistration(1, ViewModelLastName);
                if (ViewModelLastName != null) {
                    // read ViewModel.lastName.get()
                    viewModelLastNameGet = ViewModelLastName.get();
                } else {
                    viewModelLastNameGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.lastName.get())
                boolean lastNameEmpty = TextUtils.isEmpty(viewModelLastNameGet);
                if (lastNameFlags != 0L) {
                    dirtyFlags |= lastNameEmpty ? 1048576L : 524288L;
                }
                // Null or empty text (TextUtils.isEmpty) gets the white background, and any text
                // gets pale grey.
                if (lastNameEmpty) {
                    editTextFourDrawable = getDrawableFromResource(editTextFour, R.drawable.bg_form_white_with_border);
                } else {
                    editTextFourDrawable = getDrawableFromResource(editTextFour, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelLastNameGet = null;
                editTextFourDrawable = null;
            }
            long loadingProgressFlags = dirtyFlags & 0x6004L;
            if (loadingProgressFlags != 0L) {
                if (viewModel != null) {
                    viewModelLoadingProgress = viewModel.getLoadingProgress();
                } else {
                    viewModelLoadingProgress = null;
                }
                updateRegistration(2, viewModelLoadingProgress);
                if (viewModelLoadingProgress != null) {
                    // read ViewModel.loadingProgress.get()
                    viewModelLoadingProgressGet = viewModelLoadingProgress.get();
                } else {
                    viewModelLoadingProgressGet = false;
                }
                if (loadingProgressFlags != 0L) {
                    dirtyFlags |= viewModelLoadingProgressGet ? 16777216L : 8388608L;
                }
                // progressTwo is shown only while loadingProgress is true. 8 is View.GONE and 0 is
                // View.VISIBLE.
                if (!viewModelLoadingProgressGet) {
                    progressTwoVisibility = 8;
                } else {
                    progressTwoVisibility = 0;
                }
            } else {
                viewModelLoadingProgress = null;
                // This false default reaches spinner1 when errorVisible changed but
                // loadingProgress did not. The follow-up step after this block reads the real
                // value whenever errorVisible is false. When errorVisible is true the value is
                // overridden anyway.
                viewModelLoadingProgressGet = false;
                progressTwoVisibility = 0;
            }
            long lastNameErrorFlags = dirtyFlags & 0x6008L;
            if (lastNameErrorFlags != 0L) {
                ObservableInt ViewModelLastNameError;
                if (viewModel != null) {
                    ViewModelLastNameError = viewModel.getReligion();
                } else {
                    ViewModelLastNameError = null;
                }
                updateRegistration(3, ViewModelLastNameError);
                if (ViewModelLastNameError != null) {
                    // read ViewModel.lastNameError.get()
                    viewModelLastNameErrorGet = ViewModelLastNameError.get();
                } else {
                    viewModelLastNameErrorGet = 0;
                }
                // read ViewModel.lastNameError.get() == 0
                boolean lastNameErrorIsZero = viewModelLastNameErrorGet == 0;
                if (lastNameErrorFlags != 0L) {
                    dirtyFlags |= lastNameErrorIsZero ? 68719476736L : 34359738368L;
                }
                spinnerLayoutThreeDrawable = lastNameErrorIsZero
                        ? getDrawableFromResource(spinnerLayoutThree, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(spinnerLayoutThree, R.drawable.bg_form_pale_grey_with_border);
            } else {
                spinnerLayoutThreeDrawable = null;
                viewModelLastNameErrorGet = 0;
            }
            if ((dirtyFlags & 0x6014L) != 0L) {
                ObservableBoolean ViewModelErrorVisible;
                if (viewModel != null) {
                    ViewModelErrorVisible = viewModel.getErrorVisible();
                } else {
                    ViewModelErrorVisible = null;
                }
                updateRegistration(4, ViewModelErrorVisible);
                if (ViewModelErrorVisible != null) {
                    // read ViewModel.errorVisible.get()
                    viewModelErrorVisibleGet = ViewModelErrorVisible.get();
                } else {
                    viewModelErrorVisibleGet = false;
                }
                // submitButton depends only on errorVisible, so this narrower mask 0x6010 leaves
                // out loadingProgress's bit 0x4. The enclosing group reads errorVisible for either
                // bit.
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= viewModelErrorVisibleGet ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x6014L) != 0L) {
                    if (viewModelErrorVisibleGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        // 0x8000000000 is 1 << 39 and marks errorVisible as false. The step after
                        // this block uses it to read loadingProgress again. 0x10000000000 is 1 <<
                        // 40, set for true.
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // submitButton is GONE when errorVisible is false and VISIBLE when it is true. The
                // outer mask check keeps this rule to passes where submitButton is actually
                // rebound.
                if ((dirtyFlags & 0x6010L) != 0L && !viewModelErrorVisibleGet) {
                    submitButtonVisibility = 8;
                } else {
                    submitButtonVisibility = 0;
                }
            } else {
                viewModelErrorVisibleGet = false;
                submitButtonVisibility = 0;
            }
            long personalDataFlags = dirtyFlags & 0x6020L;
            if (personalDataFlags != 0L) {
                ObservableField<Company> ViewModelPersonalData;
                if (viewModel != null) {
                    ViewModelPersonalData = viewModel.getPersonalData();
                } else {
                    ViewModelPersonalData = null;
                }
                updateRegistration(5, ViewModelPersonalData);
                Company ViewModelPersonalDataGet;
                if (ViewModelPersonalData != null) {
                    // read ViewModel.personalData.get()
                    ViewModelPersonalDataGet = ViewModelPersonalData.get();
                } else {
                    ViewModelPersonalDataGet = null;
                }
                // A missing personalData, or one without a company name, counts as empty and shows
                // the white background with no title text.
                if (ViewModelPersonalDataGet != null) {
                    // read ViewModel.personalData.get().CompanyName
                    viewModelPersonalDataCompanyName = ViewModelPersonalDataGet.getCompanyName();
                } else {
                    viewModelPersonalDataCompanyName = null;
                }
                // read TextUtils.isEmpty(ViewModel.personalData.get().CompanyName)
                boolean companyNameEmpty = TextUtils.isEmpty(viewModelPersonalDataCompanyName);
                if (personalDataFlags != 0L) {
                    dirtyFlags |= companyNameEmpty ? 4398046511104L : 2199023255552L;
                }
                if (companyNameEmpty) {
                    titleTextDrawable = getDrawableFromResource(this.titleText, R.drawable.bg_form_white_with_border);
                } else {
                    titleTextDrawable = getDrawableFromResource(this.titleText, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelPersonalDataCompanyName = null;
                titleTextDrawable = null;
            }
            long loadingVisibleFlags = dirtyFlags & 0x6040L;
            if (loadingVisibleFlags != 0L) {
                if (viewModel != null) {
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                } else {
                    viewModelLoadingVisible = null;
                }
                updateRegistration(6, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    // read ViewModel.loadingVisible.get()
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                } else {
                    viewModelLoadingVisibleGet = false;
                }
                if (loadingVisibleFlags != 0L) {
                    dirtyFlags |= viewModelLoadingVisibleGet ? 274877906944L : 137438953472L;
                }
                // progressOne is shown only while loadingVisible is true.
                if (!viewModelLoadingVisibleGet) {
                    progressOneVisibility = 8;
                } else {
                    progressOneVisibility = 0;
                }
            } else {
                viewModelLoadingVisible = null;
                // This false default reaches spinner2 when formVisible changed but loadingVisible
                // did not. The follow-up step after this block reads the real value whenever
                // formVisible is false.
                viewModelLoadingVisibleGet = false;
                progressOneVisibility = 0;
            }
            long middleNameFlags = dirtyFlags & 0x6080L;
            if (middleNameFlags != 0L) {
                ObservableField<String> ViewModelMiddleName;
                if (viewModel != null) {
                    ViewModelMiddleName = viewModel.getMiddleName();
                } else {
                    ViewModelMiddleName = null;
                }
                updateRegistration(7, ViewModelMiddleName);
                if (ViewModelMiddleName != null) {
                    // read ViewModel.middleName.get()
                    viewModelMiddleNameGet = ViewModelMiddleName.get();
                } else {
                    viewModelMiddleNameGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.middleName.get())
                boolean middleNameEmpty = TextUtils.isEmpty(viewModelMiddleNameGet);
                if (middleNameFlags != 0L) {
                    dirtyFlags |= middleNameEmpty ? 281474976710656L : 140737488355328L;
                }
                if (middleNameEmpty) {
                    editTextThreeDrawable = getDrawableFromResource(editTextThree, R.drawable.bg_form_white_with_border);
                } else {
                    editTextThreeDrawable = getDrawableFromResource(editTextThree, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelMiddleNameGet = null;
                editTextThreeDrawable = null;
            }
            long firstNameFlags = dirtyFlags & 0x6100L;
            if (firstNameFlags != 0L) {
                ObservableField<String> ViewModelFirstName;
                if (viewModel != null) {
                    ViewModelFirstName = viewModel.getFirstName();
                } else {
                    ViewModelFirstName = null;
                }
                updateRegistration(8, ViewModelFirstName);
                if (ViewModelFirstName != null) {
                    // read ViewModel.firstName.get()
                    viewModelFirstNameGet = ViewModelFirstName.get();
                } else {
                    viewModelFirstNameGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.firstName.get())
                boolean firstNameEmpty = TextUtils.isEmpty(viewModelFirstNameGet);
                if (firstNameFlags != 0L) {
                    dirtyFlags |= firstNameEmpty ? 17592186044416L : 8796093022208L;
                }
                if (firstNameEmpty) {
                    editTextTwoDrawable = getDrawableFromResource(editTextTwo, R.drawable.bg_form_white_with_border);
                } else {
                    editTextTwoDrawable = getDrawableFromResource(editTextTwo, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                editTextTwoDrawable = null;
                viewModelFirstNameGet = null;
            }
            long emailFlags = dirtyFlags & 0x6200L;
            if (emailFlags != 0L) {
                ObservableField<String> ViewModelEmail;
                if (viewModel != null) {
                    ViewModelEmail = viewModel.getEmail();
                } else {
                    ViewModelEmail = null;
                }
                updateRegistration(9, ViewModelEmail);
                if (ViewModelEmail != null) {
                    // read ViewModel.email.get()
                    viewModelEmailGet = ViewModelEmail.get();
                } else {
                    viewModelEmailGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.email.get())
                boolean emailEmpty = TextUtils.isEmpty(viewModelEmailGet);
                if (emailFlags != 0L) {
                    dirtyFlags |= emailEmpty ? 262144L : 131072L;
                }
                if (emailEmpty) {
                    editTextOneDrawable = getDrawableFromResource(this.editTextOne, R.drawable.bg_form_white_with_border);
                } else {
                    editTextOneDrawable = getDrawableFromResource(this.editTextOne, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                editTextOneDrawable = null;
                viewModelEmailGet = null;
            }
            long formVisibleFlags = dirtyFlags & 0x6440L;
            if (formVisibleFlags != 0L) {
                ObservableBoolean ViewModelFormVisible;
                if (viewModel != null) {
                    ViewModelFormVisible = viewModel.getFormVisible();
                } else {
                    ViewModelFormVisible = null;
                }
                updateRegistration(10, ViewModelFormVisible);
                if (ViewModelFormVisible != null) {
                    // read ViewModel.formVisible.get()
                    viewModelFormVisibleGet = ViewModelFormVisible.get();
                } else {
                    viewModelFormVisibleGet = false;
                }
                if (formVisibleFlags != 0L) {
                    // 2147483648 is 0x80000000, i.e. 1 << 31, and marks formVisible as false. The
                    // step after this block uses it to read loadingVisible again.
                    dirtyFlags |= viewModelFormVisibleGet ? 4294967296L : 2147483648L;
                }
                // nextButton depends only on formVisible, so mask 0x6400 leaves out
                // loadingVisible's bit 0x40.
                if ((dirtyFlags & 0x6400L) != 0L) {
                    dirtyFlags |= viewModelFormVisibleGet ? 70368744177664L : 35184372088832L;
                }
                // nextButton is GONE while formVisible is false.
                if ((dirtyFlags & 0x6400L) != 0L && !viewModelFormVisibleGet) {
                    nextButtonVisibility = 8;
                } else {
                    nextButtonVisibility = 0;
                }
            } else {
                viewModelFormVisibleGet = false;
                nextButtonVisibility = 0;
            }
            long firstNameErrorFlags = dirtyFlags & 0x6800L;
            if (firstNameErrorFlags != 0L) {
                ObservableInt ViewModelFirstNameError;
                if (viewModel != null) {
                    ViewModelFirstNameError = viewModel.getGender();
                } else {
                    ViewModelFirstNameError = null;
                }
                updateRegistration(11, ViewModelFirstNameError);
                if (ViewModelFirstNameError != null) {
                    // read ViewModel.firstNameError.get()
                    viewModelFirstNameErrorGet = ViewModelFirstNameError.get();
                } else {
                    viewModelFirstNameErrorGet = 0;
                }
                // read ViewModel.firstNameError.get() == 0
                boolean firstNameErrorIsZero = viewModelFirstNameErrorGet == 0;
                if (firstNameErrorFlags != 0L) {
                    dirtyFlags |= firstNameErrorIsZero ? 1073741824L : 536870912L;
                }
                if (firstNameErrorIsZero) {
                    spinnerLayoutOneDrawable = getDrawableFromResource(spinnerLayoutOne, R.drawable.bg_form_white_with_border);
                } else {
                    spinnerLayoutOneDrawable = getDrawableFromResource(spinnerLayoutOne, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelFirstNameErrorGet = 0;
                spinnerLayoutOneDrawable = null;
            }
            long birthDateTextFlags = dirtyFlags & 0x7000L;
            if (birthDateTextFlags != 0L) {
                ObservableField<String> ViewModelBirthDateText;
                if (viewModel != null) {
                    ViewModelBirthDateText = viewModel.getBirthDateText();
                } else {
                    ViewModelBirthDateText = null;
                }
                updateRegistration(12, ViewModelBirthDateText);
                if (ViewModelBirthDateText != null) {
                    // read ViewModel.birthDateText.get()
                    viewModelBirthDateTextGet = ViewModelBirthDateText.get();
                } else {
                    viewModelBirthDateTextGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.birthDateText.get())
                boolean birthDateTextEmpty = TextUtils.isEmpty(viewModelBirthDateTextGet);
                if (birthDateTextFlags != 0L) {
                    dirtyFlags |= birthDateTextEmpty ? 67108864L : 33554432L;
                }
                if (birthDateTextEmpty) {
                    helperTextDrawable = getDrawableFromResource(this.helperText, R.drawable.bg_form_white_with_border);
                } else {
                    helperTextDrawable = getDrawableFromResource(this.helperText, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelBirthDateTextGet = null;
                helperTextDrawable = null;
            }
        } else {
            // Nothing is pending, and every setter below is masked, so these values only satisfy
            // definite assignment.
            viewModelPersonalDataCompanyName = null;
            spinnerLayoutOneDrawable = null;
            spinnerLayoutTwoDrawable = null;
            titleTextDrawable = null;
            viewModelEmailGet = null;
            editTextOneDrawable = null;
            spinnerLayoutThreeDrawable = null;
            viewModelLoadingProgress = null;
            viewModelLoadingVisible = null;
            viewModelFirstNameGet = null;
            editTextTwoDrawable = null;
            viewModelBirthDateTextGet = null;
            helperTextDrawable = null;
            viewModelMiddleNameGet = null;
            editTextThreeDrawable = null;
            viewModelLastNameGet = null;
            editTextFourDrawable = null;
            viewModelErrorVisibleGet = false;
            submitButtonVisibility = 0;
            viewModelEmailErrorGet = 0;
            viewModelFirstNameErrorGet = 0;
            viewModelLastNameErrorGet = 0;
            viewModelLoadingProgressGet = false;
            viewModelLoadingVisibleGet = false;
            viewModelFormVisibleGet = false;
            progressOneVisibility = 0;
            nextButtonVisibility = 0;
            progressTwoVisibility = 0;
        }
        // loading progress is needed for the first spinner when the error flag is false
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            // With a null viewModel this falls back to the value cached above. If the result is
            // null, viewModelLoadingProgressGet keeps whatever it held before this step.
            ObservableBoolean loadingProgress = viewModel != null ? viewModel.getLoadingProgress() : viewModelLoadingProgress;
            updateRegistration(2, loadingProgress);
            if (loadingProgress != null) {
                viewModelLoadingProgressGet = loadingProgress.get();
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                dirtyFlags |= viewModelLoadingProgressGet ? 16777216L : 8388608L;
            }
        }
        // loading visibility is needed for the second spinner when the form flag is false
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Same fallback as for loadingProgress, using registration slot 6.
            ObservableBoolean loadingVisible = viewModel != null ? viewModel.getLoadingVisible() : viewModelLoadingVisible;
            updateRegistration(6, loadingVisible);
            if (loadingVisible != null) {
                viewModelLoadingVisibleGet = loadingVisible.get();
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                dirtyFlags |= viewModelLoadingVisibleGet ? 274877906944L : 137438953472L;
            }
        }
        long spinner2Flags = dirtyFlags & 0x6440L;
        int spinner2Visibility;
        // spinner2 is GONE (8) when formVisible or loadingVisible is true, and VISIBLE (0) only
        // when both are false. Forcing viewModelLoadingVisibleGet to true folds formVisible into
        // one test. That is why the mask holds loadingVisible's bit 0x40 as well as formVisible's
        // 0x400.
        if (spinner2Flags != 0L) {
            // Overwriting viewModelLoadingVisibleGet here does not affect progressOne, whose
            // visibility was already derived above.
            if (viewModelFormVisibleGet) {
                viewModelLoadingVisibleGet = true;
            }
            if (spinner2Flags != 0L) {
                dirtyFlags |= viewModelLoadingVisibleGet ? 65536L : 32768L;
            }
            if (viewModelLoadingVisibleGet) {
                spinner2Visibility = 8;
            } else {
                spinner2Visibility = 0;
            }
        } else {
            spinner2Visibility = 0;
        }
        long spinner1Flags = dirtyFlags & 0x6014L;
        int spinner1Visibility;
        // spinner1 follows the same rule. It is hidden when errorVisible or loadingProgress is
        // true and shown only when both are false, so mask 0x6014 holds both bits 0x10 and 0x4.
        if (spinner1Flags != 0L) {
            // Overwriting viewModelLoadingProgressGet here does not affect progressTwo, whose
            // visibility was already derived above.
            if (viewModelErrorVisibleGet) {
                viewModelLoadingProgressGet = true;
            }
            if (spinner1Flags != 0L) {
                dirtyFlags |= viewModelLoadingProgressGet ? 4194304L : 2097152L;
            }
            spinner1Visibility = viewModelLoadingProgressGet ? 8 : 0;
        } else {
            spinner1Visibility = 0;
        }
        // Listeners are attached only on a full invalidation. They read this.viewModel when they
        // fire, so setViewModel needs no re-attach.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.titleText.setOnClickListener(this.callbackOne);
            this.submitButton.setOnClickListener(this.callbackFour);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerOne, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, lSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerTwo, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, nSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerThree, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, pSpinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextOne, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, qTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextTwo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, rTextListener);
            this.helperText.setOnClickListener(this.callbackTwo);
            TextViewBindingAdapter.setTextWatcher(this.editTextThree, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextFour, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, uTextListener);
            this.nextButton.setOnClickListener(this.callbackThree);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPersonalDataCompanyName);
            ViewBindingAdapter.setBackground(this.titleText, titleTextDrawable);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            ViewBindingAdapter.setBackground(this.spinnerLayoutOne, spinnerLayoutOneDrawable);
            // The selection follows firstNameError, and a user selection writes back into it
            // through lSpinnerListener.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerOne, viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewBindingAdapter.setBackground(this.spinnerLayoutTwo, spinnerLayoutTwoDrawable);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerTwo, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ViewBindingAdapter.setBackground(this.spinnerLayoutThree, spinnerLayoutThreeDrawable);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerThree, viewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextOne, viewModelEmailGet);
            ViewBindingAdapter.setBackground(this.editTextOne, editTextOneDrawable);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextTwo, viewModelFirstNameGet);
            ViewBindingAdapter.setBackground(this.editTextTwo, editTextTwoDrawable);
        }
        // 0x7000 = 0x4000 + 0x2000 + 0x1000, the birthDateText bit.
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.helperText, viewModelBirthDateTextGet);
            ViewBindingAdapter.setBackground(this.helperText, helperTextDrawable);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextThree, viewModelMiddleNameGet);
            ViewBindingAdapter.setBackground(this.editTextThree, editTextThreeDrawable);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextFour, viewModelLastNameGet);
            ViewBindingAdapter.setBackground(this.editTextFour, editTextFourDrawable);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.progressOne.setVisibility(progressOneVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.progressTwo.setVisibility(progressTwoVisibility);
        }
        if ((dirtyFlags & 0x6014L) != 0L) {
            this.spinner1.setVisibility(spinner1Visibility);
        }
        if ((dirtyFlags & 0x6440L) != 0L) {
            this.spinner2.setVisibility(spinner2Visibility);
        }
    }
}
