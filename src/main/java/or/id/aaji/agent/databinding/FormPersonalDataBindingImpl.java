/*
 * Keeps a personal-data registration form and a FormPersonalDataViewModel in step in both
 * directions. Thirteen observables of the view model are registered under local ids 0 to 12, and a
 * change to one sets bit 1 << id in mDirtyFlags. setViewModel sets 0x2000 and invalidateAll sets
 * 0x4000. executeBindings takes and clears those bits, re-reads only the affected observables,
 * derives backgrounds and visibilities from them and writes the views. Edits and spinner
 * selections flow back through the InverseBindingListener fields, and four clicks reach the view
 * model through onItemClick.
 */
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

/**
 * Implementing PositionClickListener.Callback lets the four click listeners built in the
 * constructor call back into onItemClick with their own position id, so one method handles every
 * click on this form.
 */
public class FormPersonalDataBindingImpl extends FormPersonalDataBinding implements PositionClickListener.Callback {


    /**
     * Both stay null: the layout has no included layouts and no views picked out by id alone, and
     * mapBindings receives these nulls as they are.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Two-way binding for genderSpinner. The selected position is stored in the view model's
     * gender, and executeBindings applies that value back as the selection and picks
     * genderLayout's background from it. The input is dropped while viewModel or the
     * observable is null.
     */
    private InverseBindingListener genderSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the spinner has no selection this is AdapterView.INVALID_POSITION, -1. That value
            // is stored as it is and, being non-zero, later selects the pale grey layout
            // background.
            int s = genderSpinner.getSelectedItemPosition();

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableInt gender = viewModel.getGender();


                if ((gender != null)) {
                    // ObservableInt.set notifies only when the value differs, so selecting the
                    // position already held does not mark bit 0x800 again. A real change marks
                    // 0x800, and the next pass reapplies the same position to genderSpinner.
                    gender.set(s);
                }
            }
        }
    };

    /**
     * Two-way binding for lastEducationSpinner through lastEducation. The input is dropped when viewModel or
     * lastEducation is null.
     */
    private InverseBindingListener lastEducationSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int s = lastEducationSpinner.getSelectedItemPosition();

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableInt lastEducation = viewModel.getLastEducation();


                if ((lastEducation != null)) {
                    // A change marks bit 0x1 through onChangeIntFlag1, so the next pass redraws
                    // lastEducationLayout's background and reapplies this position to
                    // lastEducationSpinner.
                    lastEducation.set(s);
                }
            }
        }
    };

    /**
     * Two-way binding for religionSpinner through religion. The input is dropped when viewModel
     * or religion is null.
     */
    private InverseBindingListener religionSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int s = religionSpinner.getSelectedItemPosition();

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableInt religion = viewModel.getReligion();


                if ((religion != null)) {
                    // A change marks bit 0x8 through onChangeIntFlag8, which drives
                    // religionLayout's background and religionSpinner's selection.
                    religion.set(s);
                }
            }
        }
    };

    /**
     * Stores phoneNumberView's text in the view model's phoneNumber. Setting phoneNumber marks bit 0x200, which
     * rebinds phoneNumberView's text and background.
     */
    private InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after every text change in phoneNumberView, so the observable tracks the
            // field keystroke by keystroke.
            String s = TextViewBindingAdapter.getTextString(phoneNumberView);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> phoneNumber = viewModel.getPhoneNumber();


                if ((phoneNumber != null)) {
                    phoneNumber.set(s);
                }
            }
        }
    };

    /**
     * Stores nameView's text in name. A null viewModel or observable drops the text.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(nameView);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> name = viewModel.getName();


                if ((name != null)) {
                    // Setting name marks bit 0x100 through onChangeStringFlag256. The next pass
                    // writes the same text back to nameView and switches its background when the
                    // field turns empty or non-empty.
                    name.set(s);
                }
            }
        }
    };

    /**
     * Stores idCardNumberView's text in idCardNumber. A null viewModel or observable drops the text.
     */
    private InverseBindingListener idCardNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(idCardNumberView);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> idCardNumber = viewModel.getIdCardNumber();


                if ((idCardNumber != null)) {
                    // Setting idCardNumber marks bit 0x80, which rebinds idCardNumberView's text
                    // and background.
                    idCardNumber.set(s);
                }
            }
        }
    };

    /**
     * Stores addressView's text in address. A null viewModel or observable drops the text.
     */
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(addressView);

            FormPersonalDataViewModel viewModel = FormPersonalDataBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                // localize variables for thread safety
                ObservableField<String> address = viewModel.getAddress();


                if ((address != null)) {
                    // Setting address marks bit 0x2, which rebinds addressView's text and
                    // background.
                    address.set(s);
                }
            }
        }
    };
    // views
    private final ScrollView formScrollView;
    /**
     * Each view field below is taken once from the bindings array in the constructor, and each
     * one's slot there matches the index used for it.
     */
    private final AppCompatTextView companyView;
    private final AppCompatButton cityReloadButton;
    private final RelativeLayout genderLayout;
    private final AppCompatSpinner genderSpinner;
    private final RelativeLayout lastEducationLayout;
    private final AppCompatSpinner lastEducationSpinner;
    private final RelativeLayout religionLayout;
    private final AppCompatSpinner religionSpinner;
    private final AppCompatEditText phoneNumberView;
    private final AppCompatEditText nameView;
    private final AppCompatTextView birthDateView;
    private final AppCompatEditText idCardNumberView;
    private final AppCompatEditText addressView;
    private final ProgressBar provinceProgress;
    private final AppCompatButton provinceReloadButton;
    private final ProgressBar cityProgress;
    // click callbacks
    private final View.OnClickListener callbackThree;
    private final View.OnClickListener callbackTwo;
    private final View.OnClickListener callbackFour;
    private final View.OnClickListener callbackOne;
    /**
     * Bits 0x1 to 0x1000 belong to the observables with local ids 0 to 12, 0x2000 to a new
     * viewModel and 0x4000 to a full invalidation. The -1 start value never reaches a pass,
     * because the constructor's invalidateAll replaces it with 0x4000. Reads and writes happen
     * under the lock on this, because observable callbacks and setters may set bits while a pass
     * is reading them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects its 19 bound views into an array. The
     * indices 0 to 18 are the ones the private constructor unpacks.
     */
    public FormPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FormPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots the base class keeps, matching the
        // updateRegistration ids 0 to 12 used in executeBindings. The two spinners at indices 11
        // and 8 are handed to the parent class, which holds them as its own fields.
        super(bindingComponent, root, 13
                , (AppCompatSpinner) bindings[11]
                , (AppCompatSpinner) bindings[8]
        );
        this.formScrollView = (ScrollView) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array, so no
        // view keeps the tag it was looked up by.
        this.formScrollView.setTag(null);
        this.companyView = (AppCompatTextView) bindings[1];
        this.companyView.setTag(null);
        this.cityReloadButton = (AppCompatButton) bindings[10];
        this.cityReloadButton.setTag(null);
        this.genderLayout = (RelativeLayout) bindings[12];
        this.genderLayout.setTag(null);
        this.genderSpinner = (AppCompatSpinner) bindings[13];
        this.genderSpinner.setTag(null);
        this.lastEducationLayout = (RelativeLayout) bindings[14];
        this.lastEducationLayout.setTag(null);
        this.lastEducationSpinner = (AppCompatSpinner) bindings[15];
        this.lastEducationSpinner.setTag(null);
        this.religionLayout = (RelativeLayout) bindings[16];
        this.religionLayout.setTag(null);
        this.religionSpinner = (AppCompatSpinner) bindings[17];
        this.religionSpinner.setTag(null);
        this.phoneNumberView = (AppCompatEditText) bindings[18];
        this.phoneNumberView.setTag(null);
        this.nameView = (AppCompatEditText) bindings[2];
        this.nameView.setTag(null);
        this.birthDateView = (AppCompatTextView) bindings[3];
        this.birthDateView.setTag(null);
        this.idCardNumberView = (AppCompatEditText) bindings[4];
        this.idCardNumberView.setTag(null);
        this.addressView = (AppCompatEditText) bindings[5];
        this.addressView.setTag(null);
        this.provinceProgress = (ProgressBar) bindings[6];
        this.provinceProgress.setTag(null);
        this.provinceReloadButton = (AppCompatButton) bindings[7];
        this.provinceReloadButton.setTag(null);
        this.cityProgress = (ProgressBar) bindings[9];
        this.cityProgress.setTag(null);
        this.sCity.setTag(null);
        this.sProvince.setTag(null);
        // Ties this binding to its root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        callbackThree = new PositionClickListener(this, 3);
        callbackTwo = new PositionClickListener(this, 2);
        callbackFour = new PositionClickListener(this, 4);
        callbackOne = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x4000 and schedules the first pass, which attaches every
        // listener and reads every observable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x4000. Any pending field bits are lost, which is harmless because
     * every group mask contains 0x4000 and so every group is recomputed anyway. Example: after
     * this call the pass sees 0x4000, and 0x4000 & 0x6001 is non-zero, so lastEducation is
     * re-read.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * fieldId 0 is the whole-object change an ObservableInt or ObservableField reports on set.
     * Every other field id is ignored and returns false. This and each handler below OR in only
     * their own bit, 1 << localFieldId, so concurrent changes to different observables accumulate.
     */
    private boolean onChangeIntFlag1(ObservableInt ViewModelLastEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives addressView's text and background.
     */
    private boolean onChangeStringFlag2(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives cityProgress. Together with cityErrorVisible's 0x10 it also drives sCity's
     * visibility.
     */
    private boolean onChangeBooleanFlag4(ObservableBoolean ViewModelCityLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives religionLayout and religionSpinner.
     */
    private boolean onChangeIntFlag8(ObservableInt ViewModelReligion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives cityReloadButton, and with 0x4 it drives sCity.
     */
    private boolean onChangeBooleanFlag16(ObservableBoolean ViewModelCityErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives companyView's text and background. Only a new Company object set on the
     * field marks it, not a change inside the same object.
     */
    private boolean onChangeItemFlag32(ObservableField<Company> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives provinceProgress. With provinceErrorVisible's 0x400 it also drives
     * sProvince.
     */
    private boolean onChangeBooleanFlag64(ObservableBoolean ViewModelProvinceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives idCardNumberView.
     */
    private boolean onChangeStringFlag128(ObservableField<String> ViewModelIdCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives nameView.
     */
    private boolean onChangeStringFlag256(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives phoneNumberView.
     */
    private boolean onChangeStringFlag512(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 drives provinceReloadButton. It also sits in mask 0x6440 for sProvince.
     */
    private boolean onChangeBooleanFlag1024(ObservableBoolean ViewModelProvinceErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 drives genderLayout and genderSpinner.
     */
    private boolean onChangeIntFlag2048(ObservableInt ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 drives birthDateView. With 0x6000 added it gives that group's mask, 0x7000.
     */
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
        // sourceId comes from the PositionClickListener ids in the constructor: 1 is companyView, 2
        // birthDateView, 3 provinceReloadButton and 4 cityReloadButton. Clicks before a viewModel is set do
        // nothing.
        switch (sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // view model.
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
                    viewModel.loadProvinces();
                }
                break;
            }
            case 4: {
                FormPersonalDataViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fetchCities();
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
        if (1 == variableId) {
            setViewModel((FormPersonalDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 0x2000 is marked, so any pass that sees the bit also sees the
     * new model. Every group mask contains 0x2000, so each observable is re-read from the new
     * model and its registration replaced. A null model is accepted: every group then falls back
     * to null, 0 or false, and the registrations are dropped.
     */
    public void setViewModel(FormPersonalDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        FormPersonalDataViewModel viewModel = this.viewModel;
        // Every local gets a value on each path, hence the else branches that assign null, 0 or
        // false. Those defaults are only written to a view when the same mask is set.
        int viewModelLastEducationGet;
        Drawable lastEducationLayoutDrawable;
        Drawable religionLayoutDrawable;
        boolean viewModelCityErrorVisibleGet;
        int cityReloadButtonVisibility;
        boolean viewModelProvinceLoadingGet;
        ObservableBoolean viewModelProvinceLoading;
        boolean viewModelProvinceErrorVisibleGet;
        Drawable birthDateViewDrawable;
        String viewModelBirthDateTextGet;
        String viewModelAddressGet;
        Drawable addressViewDrawable;
        Drawable idCardNumberViewDrawable;
        int cityProgressVisibility;
        String viewModelCompanyCompanyName;
        int provinceProgressVisibility;
        Drawable companyViewDrawable;
        Drawable nameViewDrawable;
        String viewModelIdCardNumberGet;
        Drawable genderLayoutDrawable;
        int viewModelGenderGet;
        String viewModelNameGet;
        int provinceReloadButtonVisibility;
        ObservableBoolean viewModelCityLoading;
        Drawable phoneNumberViewDrawable;
        String viewModelPhoneNumberGet;
        boolean viewModelCityLoadingGet;
        int viewModelReligionGet;


        // 0x7fff covers all fifteen bits above, so this block runs whenever anything is pending.
        // Each group mask below is one field bit plus 0x6000, so a new viewModel or a full
        // invalidation recomputes every group. For example, 0x6001 = 0x4000 + 0x2000 + 0x1 for
        // lastEducation.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            long lastEducationFlags = dirtyFlags & 0x6001L;
            if (lastEducationFlags != 0L) {
                ObservableInt viewModelLastEducation;
                if (viewModel != null) {
                    viewModelLastEducation = viewModel.getLastEducation();
                } else {
                    viewModelLastEducation = null;
                }
                // Slot 0 now listens to this observable, so its later changes reach
                // onChangeIntFlag1. Passing null drops any listener left from a previous model.
                // Each group below does the same with its own slot.
                updateRegistration(0, viewModelLastEducation);
                if (viewModelLastEducation != null) {
                    viewModelLastEducationGet = viewModelLastEducation.get();
                } else {
                    // A missing view model or observable reads as position 0, which then selects
                    // the white background.
                    viewModelLastEducationGet = 0;
                }
                // read ViewModel.lastEducation.get() == 0
                boolean lastEducationIsZero = viewModelLastEducationGet == 0;
                if (lastEducationFlags != 0L) {
                    // Bits from 1 << 17 upward live only in this local copy and record which
                    // branch a condition took. Here 268435456 is 1 << 28 for a zero lastEducation and
                    // 134217728 is 1 << 27 otherwise. Of these branch bits, only 1 << 39 and 1 <<
                    // 31 are tested again, in the follow-up steps after this block.
                    dirtyFlags |= lastEducationIsZero ? 268435456L : 134217728L;
                }
                // Only position 0 gives the white drawable. Any other value, -1 included, gives
                // the pale grey one. Example: lastEducation 2 is not 0, so it gets the pale grey
                // drawable.
                lastEducationLayoutDrawable = lastEducationIsZero
                        ? getDrawableFromResource(lastEducationLayout, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(lastEducationLayout, R.drawable.bg_form_pale_grey_with_border);
            } else {
                // Not applied: the lastEducationLayout write at the end tests the same mask
                // 0x6001, which is clear on this path.
                lastEducationLayoutDrawable = null;
                viewModelLastEducationGet = 0;
            }
            long addressFlags = dirtyFlags & 0x6002L;
            if (addressFlags != 0L) {
                ObservableField<String> ViewModelAddress;
                if (viewModel != null) {
                    ViewModelAddress = viewModel.getAddress();
                } else {
                    ViewModelAddress = null;
                }
                updateRegistration(1, ViewModelAddress);
                if (ViewModelAddress != null) {
                    // read ViewModel.address.get()
                    viewModelAddressGet = ViewModelAddress.get();
                } else {
                    viewModelAddressGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.address.get())
                boolean addressEmpty = TextUtils.isEmpty(viewModelAddressGet);
                if (addressFlags != 0L) {
                    // 1048576 is 1 << 20 for empty and 524288 is 1 << 19 otherwise.
                    dirtyFlags |= addressEmpty ? 1048576L : 524288L;
                }
                // TextUtils.isEmpty is true for null and for "". Example: a single space is not
                // empty, so it gives the pale grey drawable.
                if (addressEmpty) {
                    addressViewDrawable = getDrawableFromResource(addressView, R.drawable.bg_form_white_with_border);
                } else {
                    addressViewDrawable = getDrawableFromResource(addressView, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelAddressGet = null;
                addressViewDrawable = null;
            }
            long cityLoadingFlags = dirtyFlags & 0x6004L;
            if (cityLoadingFlags != 0L) {
                if (viewModel != null) {
                    // viewModelCityLoading is kept outside this block because the follow-up
                    // cityLoading step falls back to it when viewModel is null.
                    viewModelCityLoading = viewModel.getCityLoading();
                } else {
                    viewModelCityLoading = null;
                }
                updateRegistration(2, viewModelCityLoading);
                if (viewModelCityLoading != null) {
                    // read ViewModel.cityLoading.get()
                    viewModelCityLoadingGet = viewModelCityLoading.get();
                } else {
                    viewModelCityLoadingGet = false;
                }
                if (cityLoadingFlags != 0L) {
                    // 16777216 is 1 << 24 for loading and 8388608 is 1 << 23 otherwise.
                    dirtyFlags |= viewModelCityLoadingGet ? 16777216L : 8388608L;
                }
                // cityProgress is shown only while cityLoading is true.
                if (!viewModelCityLoadingGet) {
                    cityProgressVisibility = View.GONE;
                } else {
                    cityProgressVisibility = View.VISIBLE;
                }
            } else {
                viewModelCityLoading = null;
                // This false default reaches sCity when cityErrorVisible changed but
                // cityLoading did not. The follow-up step after this block reads the real
                // value whenever cityErrorVisible is false. When cityErrorVisible is true the value is
                // overridden anyway.
                viewModelCityLoadingGet = false;
                // 0 equals View.VISIBLE, but it is never applied, because the cityProgress write
                // tests mask 0x6004, which is clear here.
                cityProgressVisibility = 0;
            }
            long religionFlags = dirtyFlags & 0x6008L;
            if (religionFlags != 0L) {
                ObservableInt ViewModelReligion;
                if (viewModel != null) {
                    ViewModelReligion = viewModel.getReligion();
                } else {
                    ViewModelReligion = null;
                }
                updateRegistration(3, ViewModelReligion);
                if (ViewModelReligion != null) {
                    // read ViewModel.religion.get()
                    viewModelReligionGet = ViewModelReligion.get();
                } else {
                    viewModelReligionGet = 0;
                }
                // read ViewModel.religion.get() == 0
                boolean religionIsZero = viewModelReligionGet == 0;
                if (religionFlags != 0L) {
                    // 68719476736 is 1 << 36 for position 0 and 34359738368 is 1 << 35 otherwise.
                    dirtyFlags |= religionIsZero ? 68719476736L : 34359738368L;
                }
                religionLayoutDrawable = religionIsZero
                        ? getDrawableFromResource(religionLayout, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(religionLayout, R.drawable.bg_form_pale_grey_with_border);
            } else {
                religionLayoutDrawable = null;
                viewModelReligionGet = 0;
            }
            // This group runs when either city bit changes, because sCity needs cityErrorVisible
            // even when only cityLoading moved.
            if ((dirtyFlags & 0x6014L) != 0L) {
                ObservableBoolean ViewModelCityErrorVisible;
                if (viewModel != null) {
                    ViewModelCityErrorVisible = viewModel.getCityErrorVisible();
                } else {
                    ViewModelCityErrorVisible = null;
                }
                updateRegistration(4, ViewModelCityErrorVisible);
                if (ViewModelCityErrorVisible != null) {
                    // read ViewModel.cityErrorVisible.get()
                    viewModelCityErrorVisibleGet = ViewModelCityErrorVisible.get();
                } else {
                    viewModelCityErrorVisibleGet = false;
                }
                // cityReloadButton depends only on cityErrorVisible, so this narrower mask 0x6010 leaves
                // out cityLoading's bit 0x4. The enclosing group reads cityErrorVisible for either
                // bit.
                if ((dirtyFlags & 0x6010L) != 0L) {
                    // 17179869184 is 1 << 34 for true and 8589934592 is 1 << 33 for false.
                    dirtyFlags |= viewModelCityErrorVisibleGet ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x6014L) != 0L) {
                    if (viewModelCityErrorVisibleGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        // 0x8000000000 is 1 << 39 and marks cityErrorVisible as false. The step after
                        // this block uses it to read cityLoading again. 0x10000000000 is 1 <<
                        // 40, set for true.
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // cityReloadButton is GONE when cityErrorVisible is false and VISIBLE when it is true. The
                // outer mask check keeps this rule to passes where cityReloadButton is actually
                // rebound.
                if ((dirtyFlags & 0x6010L) != 0L && !viewModelCityErrorVisibleGet) {
                    cityReloadButtonVisibility = View.GONE;
                } else {
                    cityReloadButtonVisibility = View.VISIBLE;
                }
            } else {
                // Both defaults are unused, because the sCity and cityReloadButton steps test
                // masks that are clear on this path.
                viewModelCityErrorVisibleGet = false;
                cityReloadButtonVisibility = 0;
            }
            long companyFlags = dirtyFlags & 0x6020L;
            if (companyFlags != 0L) {
                ObservableField<Company> ViewModelCompany;
                if (viewModel != null) {
                    ViewModelCompany = viewModel.getCompany();
                } else {
                    ViewModelCompany = null;
                }
                updateRegistration(5, ViewModelCompany);
                Company ViewModelCompanyGet;
                if (ViewModelCompany != null) {
                    // read ViewModel.company.get()
                    ViewModelCompanyGet = ViewModelCompany.get();
                } else {
                    ViewModelCompanyGet = null;
                }
                // A missing company, or one without a company name, counts as empty and shows
                // the white background with no title text.
                if (ViewModelCompanyGet != null) {
                    // read ViewModel.company.get().CompanyName
                    viewModelCompanyCompanyName = ViewModelCompanyGet.getCompanyName();
                } else {
                    viewModelCompanyCompanyName = null;
                }
                // read TextUtils.isEmpty(ViewModel.company.get().CompanyName)
                boolean companyNameEmpty = TextUtils.isEmpty(viewModelCompanyCompanyName);
                if (companyFlags != 0L) {
                    // 4398046511104 is 1 << 42 for an empty name and 2199023255552 is 1 << 41
                    // otherwise.
                    dirtyFlags |= companyNameEmpty ? 4398046511104L : 2199023255552L;
                }
                if (companyNameEmpty) {
                    companyViewDrawable = getDrawableFromResource(this.companyView, R.drawable.bg_form_white_with_border);
                } else {
                    companyViewDrawable = getDrawableFromResource(this.companyView, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelCompanyCompanyName = null;
                companyViewDrawable = null;
            }
            long provinceLoadingFlags = dirtyFlags & 0x6040L;
            if (provinceLoadingFlags != 0L) {
                if (viewModel != null) {
                    viewModelProvinceLoading = viewModel.getProvinceLoading();
                } else {
                    viewModelProvinceLoading = null;
                }
                updateRegistration(6, viewModelProvinceLoading);
                if (viewModelProvinceLoading != null) {
                    // read ViewModel.provinceLoading.get()
                    viewModelProvinceLoadingGet = viewModelProvinceLoading.get();
                } else {
                    viewModelProvinceLoadingGet = false;
                }
                if (provinceLoadingFlags != 0L) {
                    // 274877906944 is 1 << 38 for loading and 137438953472 is 1 << 37 otherwise.
                    dirtyFlags |= viewModelProvinceLoadingGet ? 274877906944L : 137438953472L;
                }
                // provinceProgress is shown only while provinceLoading is true.
                if (!viewModelProvinceLoadingGet) {
                    provinceProgressVisibility = View.GONE;
                } else {
                    provinceProgressVisibility = View.VISIBLE;
                }
            } else {
                viewModelProvinceLoading = null;
                // This false default reaches sProvince when provinceErrorVisible changed but provinceLoading
                // did not. The follow-up step after this block reads the real value whenever
                // provinceErrorVisible is false.
                viewModelProvinceLoadingGet = false;
                // Unused, because the provinceProgress write tests mask 0x6040, which is clear
                // here.
                provinceProgressVisibility = 0;
            }
            long idCardNumberFlags = dirtyFlags & 0x6080L;
            if (idCardNumberFlags != 0L) {
                ObservableField<String> ViewModelIdCardNumber;
                if (viewModel != null) {
                    ViewModelIdCardNumber = viewModel.getIdCardNumber();
                } else {
                    ViewModelIdCardNumber = null;
                }
                updateRegistration(7, ViewModelIdCardNumber);
                if (ViewModelIdCardNumber != null) {
                    // read ViewModel.idCardNumber.get()
                    viewModelIdCardNumberGet = ViewModelIdCardNumber.get();
                } else {
                    viewModelIdCardNumberGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.idCardNumber.get())
                boolean idCardNumberEmpty = TextUtils.isEmpty(viewModelIdCardNumberGet);
                if (idCardNumberFlags != 0L) {
                    // 281474976710656 is 1 << 48 for empty and 140737488355328 is 1 << 47
                    // otherwise.
                    dirtyFlags |= idCardNumberEmpty ? 281474976710656L : 140737488355328L;
                }
                if (idCardNumberEmpty) {
                    idCardNumberViewDrawable = getDrawableFromResource(idCardNumberView, R.drawable.bg_form_white_with_border);
                } else {
                    idCardNumberViewDrawable = getDrawableFromResource(idCardNumberView, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelIdCardNumberGet = null;
                idCardNumberViewDrawable = null;
            }
            long nameFlags = dirtyFlags & 0x6100L;
            if (nameFlags != 0L) {
                ObservableField<String> ViewModelName;
                if (viewModel != null) {
                    ViewModelName = viewModel.getName();
                } else {
                    ViewModelName = null;
                }
                updateRegistration(8, ViewModelName);
                if (ViewModelName != null) {
                    // read ViewModel.name.get()
                    viewModelNameGet = ViewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.name.get())
                boolean nameEmpty = TextUtils.isEmpty(viewModelNameGet);
                if (nameFlags != 0L) {
                    // 17592186044416 is 1 << 44 for empty and 8796093022208 is 1 << 43 otherwise.
                    dirtyFlags |= nameEmpty ? 17592186044416L : 8796093022208L;
                }
                if (nameEmpty) {
                    nameViewDrawable = getDrawableFromResource(nameView, R.drawable.bg_form_white_with_border);
                } else {
                    nameViewDrawable = getDrawableFromResource(nameView, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                nameViewDrawable = null;
                viewModelNameGet = null;
            }
            long phoneNumberFlags = dirtyFlags & 0x6200L;
            if (phoneNumberFlags != 0L) {
                ObservableField<String> ViewModelPhoneNumber;
                if (viewModel != null) {
                    ViewModelPhoneNumber = viewModel.getPhoneNumber();
                } else {
                    ViewModelPhoneNumber = null;
                }
                updateRegistration(9, ViewModelPhoneNumber);
                if (ViewModelPhoneNumber != null) {
                    // read ViewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = ViewModelPhoneNumber.get();
                } else {
                    viewModelPhoneNumberGet = null;
                }
                // read TextUtils.isEmpty(ViewModel.phoneNumber.get())
                boolean phoneNumberEmpty = TextUtils.isEmpty(viewModelPhoneNumberGet);
                if (phoneNumberFlags != 0L) {
                    // 262144 is 1 << 18 for empty and 131072 is 1 << 17 otherwise.
                    dirtyFlags |= phoneNumberEmpty ? 262144L : 131072L;
                }
                if (phoneNumberEmpty) {
                    phoneNumberViewDrawable = getDrawableFromResource(this.phoneNumberView, R.drawable.bg_form_white_with_border);
                } else {
                    phoneNumberViewDrawable = getDrawableFromResource(this.phoneNumberView, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                phoneNumberViewDrawable = null;
                viewModelPhoneNumberGet = null;
            }
            long provinceErrorVisibleFlags = dirtyFlags & 0x6440L;
            // Mask 0x6440 takes in provinceLoading's 0x40 as well, so provinceErrorVisible is
            // re-read whenever either province flag changes, as sProvince needs both.
            if (provinceErrorVisibleFlags != 0L) {
                ObservableBoolean ViewModelProvinceErrorVisible;
                if (viewModel != null) {
                    ViewModelProvinceErrorVisible = viewModel.getProvinceErrorVisible();
                } else {
                    ViewModelProvinceErrorVisible = null;
                }
                updateRegistration(10, ViewModelProvinceErrorVisible);
                if (ViewModelProvinceErrorVisible != null) {
                    // read ViewModel.provinceErrorVisible.get()
                    viewModelProvinceErrorVisibleGet = ViewModelProvinceErrorVisible.get();
                } else {
                    viewModelProvinceErrorVisibleGet = false;
                }
                if (provinceErrorVisibleFlags != 0L) {
                    // 2147483648 is 0x80000000, i.e. 1 << 31, and marks provinceErrorVisible as false. The
                    // step after this block uses it to read provinceLoading again.
                    dirtyFlags |= viewModelProvinceErrorVisibleGet ? 4294967296L : 2147483648L;
                }
                // provinceReloadButton depends only on provinceErrorVisible, so mask 0x6400 leaves out
                // provinceLoading's bit 0x40.
                if ((dirtyFlags & 0x6400L) != 0L) {
                    // 70368744177664 is 1 << 46 for true and 35184372088832 is 1 << 45 for false.
                    dirtyFlags |= viewModelProvinceErrorVisibleGet ? 70368744177664L : 35184372088832L;
                }
                // provinceReloadButton is GONE while provinceErrorVisible is false.
                if ((dirtyFlags & 0x6400L) != 0L && !viewModelProvinceErrorVisibleGet) {
                    provinceReloadButtonVisibility = View.GONE;
                } else {
                    provinceReloadButtonVisibility = View.VISIBLE;
                }
            } else {
                viewModelProvinceErrorVisibleGet = false;
                provinceReloadButtonVisibility = 0;
            }
            long genderFlags = dirtyFlags & 0x6800L;
            if (genderFlags != 0L) {
                ObservableInt ViewModelGender;
                if (viewModel != null) {
                    ViewModelGender = viewModel.getGender();
                } else {
                    ViewModelGender = null;
                }
                updateRegistration(11, ViewModelGender);
                if (ViewModelGender != null) {
                    // read ViewModel.gender.get()
                    viewModelGenderGet = ViewModelGender.get();
                } else {
                    viewModelGenderGet = 0;
                }
                // read ViewModel.gender.get() == 0
                boolean genderIsZero = viewModelGenderGet == 0;
                if (genderFlags != 0L) {
                    // 1073741824 is 1 << 30 for position 0 and 536870912 is 1 << 29 otherwise.
                    dirtyFlags |= genderIsZero ? 1073741824L : 536870912L;
                }
                if (genderIsZero) {
                    genderLayoutDrawable = getDrawableFromResource(genderLayout, R.drawable.bg_form_white_with_border);
                } else {
                    genderLayoutDrawable = getDrawableFromResource(genderLayout, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelGenderGet = 0;
                genderLayoutDrawable = null;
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
                    // 67108864 is 1 << 26 for empty and 33554432 is 1 << 25 otherwise.
                    dirtyFlags |= birthDateTextEmpty ? 67108864L : 33554432L;
                }
                if (birthDateTextEmpty) {
                    birthDateViewDrawable = getDrawableFromResource(this.birthDateView, R.drawable.bg_form_white_with_border);
                } else {
                    birthDateViewDrawable = getDrawableFromResource(this.birthDateView, R.drawable.bg_form_pale_grey_with_border);
                }
            } else {
                viewModelBirthDateTextGet = null;
                birthDateViewDrawable = null;
            }
        } else {
            // Reached when no bit below 0x8000 is set. No branch bit is set either, and every
            // write below tests a mask that is clear, so such a pass changes no view.
            viewModelCompanyCompanyName = null;
            genderLayoutDrawable = null;
            lastEducationLayoutDrawable = null;
            companyViewDrawable = null;
            viewModelPhoneNumberGet = null;
            phoneNumberViewDrawable = null;
            religionLayoutDrawable = null;
            viewModelCityLoading = null;
            viewModelProvinceLoading = null;
            viewModelNameGet = null;
            nameViewDrawable = null;
            viewModelBirthDateTextGet = null;
            birthDateViewDrawable = null;
            viewModelIdCardNumberGet = null;
            idCardNumberViewDrawable = null;
            viewModelAddressGet = null;
            addressViewDrawable = null;
            viewModelCityErrorVisibleGet = false;
            cityReloadButtonVisibility = 0;
            viewModelLastEducationGet = 0;
            viewModelGenderGet = 0;
            viewModelReligionGet = 0;
            viewModelCityLoadingGet = false;
            viewModelProvinceLoadingGet = false;
            viewModelProvinceErrorVisibleGet = false;
            provinceProgressVisibility = 0;
            provinceReloadButtonVisibility = 0;
            cityProgressVisibility = 0;
        }
        // loading progress is needed for the first spinner when the error flag is false
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            // With a null viewModel this falls back to the value cached above. If the result is
            // null, viewModelCityLoadingGet keeps whatever it held before this step.
            ObservableBoolean cityLoading = viewModel != null ? viewModel.getCityLoading() : viewModelCityLoading;
            // Registers slot 2 again, which keeps cityLoading observed even on passes where its
            // own group did not run.
            updateRegistration(2, cityLoading);
            if (cityLoading != null) {
                viewModelCityLoadingGet = cityLoading.get();
            }
            // The branch bit is recorded only when cityLoading's own group was dirty, and no later
            // step tests it.
            if ((dirtyFlags & 0x6004L) != 0L) {
                dirtyFlags |= viewModelCityLoadingGet ? 16777216L : 8388608L;
            }
        }
        // loading visibility is needed for the second spinner when the form flag is false
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Same fallback as for cityLoading, using registration slot 6.
            ObservableBoolean provinceLoading = viewModel != null ? viewModel.getProvinceLoading() : viewModelProvinceLoading;
            // Re-registers slot 6 so provinceLoading stays observed.
            updateRegistration(6, provinceLoading);
            if (provinceLoading != null) {
                viewModelProvinceLoadingGet = provinceLoading.get();
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                // 1 << 38 for loading and 1 << 37 otherwise, as in the provinceLoading group.
                dirtyFlags |= viewModelProvinceLoadingGet ? 274877906944L : 137438953472L;
            }
        }
        long sProvinceFlags = dirtyFlags & 0x6440L;
        int sProvinceVisibility;
        // sProvince is GONE (8) when provinceErrorVisible or provinceLoading is true, and VISIBLE (0) only
        // when both are false. Forcing viewModelProvinceLoadingGet to true folds provinceErrorVisible into
        // one test. That is why the mask holds provinceLoading's bit 0x40 as well as provinceErrorVisible's
        // 0x400.
        if (sProvinceFlags != 0L) {
            // Overwriting viewModelProvinceLoadingGet here does not affect provinceProgress, whose
            // visibility was already derived above.
            if (viewModelProvinceErrorVisibleGet) {
                viewModelProvinceLoadingGet = true;
            }
            if (sProvinceFlags != 0L) {
                // 65536 is 1 << 16 for hidden and 32768 is 1 << 15 for shown.
                dirtyFlags |= viewModelProvinceLoadingGet ? 65536L : 32768L;
            }
            // Example: provinceErrorVisible true with provinceLoading false is forced to true, so
            // sProvince is GONE. Both false gives VISIBLE.
            if (viewModelProvinceLoadingGet) {
                sProvinceVisibility = View.GONE;
            } else {
                sProvinceVisibility = View.VISIBLE;
            }
        } else {
            sProvinceVisibility = 0;
        }
        long sCityFlags = dirtyFlags & 0x6014L;
        int sCityVisibility;
        // sCity follows the same rule. It is hidden when cityErrorVisible or cityLoading is
        // true and shown only when both are false, so mask 0x6014 holds both bits 0x10 and 0x4.
        if (sCityFlags != 0L) {
            // Overwriting viewModelCityLoadingGet here does not affect cityProgress, whose
            // visibility was already derived above.
            if (viewModelCityErrorVisibleGet) {
                viewModelCityLoadingGet = true;
            }
            if (sCityFlags != 0L) {
                // 4194304 is 1 << 22 for hidden and 2097152 is 1 << 21 for shown.
                dirtyFlags |= viewModelCityLoadingGet ? 4194304L : 2097152L;
            }
            // Example: cityErrorVisible false with cityLoading true gives GONE. Both false gives
            // VISIBLE.
            sCityVisibility = viewModelCityLoadingGet ? View.GONE : View.VISIBLE;
        } else {
            sCityVisibility = 0;
        }
        // Listeners are attached only on a full invalidation, normally the first pass after
        // construction. setViewModel does not need to reattach them, because every listener reads
        // this.viewModel when it fires.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.companyView.setOnClickListener(this.callbackOne);
            this.cityReloadButton.setOnClickListener(this.callbackFour);
            // Only the inverse listener is given, so each selection change calls
            // genderSpinnerListener.onChange and nothing else.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.genderSpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, genderSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.lastEducationSpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, lastEducationSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.religionSpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, religionSpinnerListener);
            // Only the inverse listener is given, so each text change calls
            // phoneNumberTextListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameTextListener);
            // callbackTwo carries id 2, which onItemClick turns into onBirthDateClick.
            this.birthDateView.setOnClickListener(this.callbackTwo);
            TextViewBindingAdapter.setTextWatcher(this.idCardNumberView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idCardNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressTextListener);
            // callbackThree carries id 3, which onItemClick turns into loadProvinces.
            this.provinceReloadButton.setOnClickListener(this.callbackThree);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            // The text is null when there is no company or no company name. The background was
            // picked from the same emptiness test.
            TextViewBindingAdapter.setText(this.companyView, viewModelCompanyCompanyName);
            ViewBindingAdapter.setBackground(this.companyView, companyViewDrawable);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // Uses the narrower 0x6010, matching the mask under which cityReloadButtonVisibility
            // was derived.
            this.cityReloadButton.setVisibility(cityReloadButtonVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            ViewBindingAdapter.setBackground(this.genderLayout, genderLayoutDrawable);
            // The selection follows gender, and a user selection writes back into it
            // through genderSpinnerListener.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.genderSpinner, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewBindingAdapter.setBackground(this.lastEducationLayout, lastEducationLayoutDrawable);
            // Applying the stored position is what lets a value set in the view model move the
            // spinner. A user selection round-trips through lastEducationSpinnerListener.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.lastEducationSpinner, viewModelLastEducationGet);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ViewBindingAdapter.setBackground(this.religionLayout, religionLayoutDrawable);
            // Same two-way pairing as lastEducation, through religionSpinnerListener.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.religionSpinner, viewModelReligionGet);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so writing back what the user just typed does not disturb the field.
            TextViewBindingAdapter.setText(this.phoneNumberView, viewModelPhoneNumberGet);
            ViewBindingAdapter.setBackground(this.phoneNumberView, phoneNumberViewDrawable);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
            ViewBindingAdapter.setBackground(this.nameView, nameViewDrawable);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateView, viewModelBirthDateTextGet);
            ViewBindingAdapter.setBackground(this.birthDateView, birthDateViewDrawable);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.idCardNumberView, viewModelIdCardNumberGet);
            ViewBindingAdapter.setBackground(this.idCardNumberView, idCardNumberViewDrawable);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressGet);
            ViewBindingAdapter.setBackground(this.addressView, addressViewDrawable);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            // provinceProgress and provinceReloadButton each use only their own flag's mask, while
            // sProvince below needs both.
            this.provinceProgress.setVisibility(provinceProgressVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            this.provinceReloadButton.setVisibility(provinceReloadButtonVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            // cityProgress follows cityLoading alone, through mask 0x6004.
            this.cityProgress.setVisibility(cityProgressVisibility);
        }
        if ((dirtyFlags & 0x6014L) != 0L) {
            // Written whenever either city flag changes, using the combined result from the sCity
            // step.
            this.sCity.setVisibility(sCityVisibility);
        }
        if ((dirtyFlags & 0x6440L) != 0L) {
            // Written whenever either province flag changes, using the combined result from the
            // sProvince step.
            this.sProvince.setVisibility(sProvinceVisibility);
        }
    }
}
