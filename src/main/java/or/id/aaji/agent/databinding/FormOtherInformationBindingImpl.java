/*
 * Binds a registration form screen to a FormOtherInformationViewModel in both directions. A radio
 * button, a spinner and four edit texts write user input back into the view model's observables.
 * Those observables, plus the selected company shown in a text view, drive the views' text,
 * selection, visibility and backgrounds. Changes are tracked in the mDirtyFlags bitmask: the
 * field-change callbacks and setViewModel set bits in it, and executeBindings snapshots and clears
 * it under the object's lock, then re-reads only the observables whose bits are set. Listeners on
 * the views are installed only after a full invalidation, and a click on the company text view
 * goes through onItemClick to viewModel.onCompanyClick().
 */
package or.id.aaji.agent.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import or.id.aaji.agent.R;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.model.Company;
import app.agent.ui.registration.formotherinformation.FormOtherInformationViewModel;

/**
 * Implements PositionClickListener.Callback so that the listener built in the constructor, which
 * receives this binding, can call back into onItemClick.
 */
public class FormOtherInformationBindingImpl extends FormOtherInformationBinding implements PositionClickListener.Callback {

    /**
     * Both values are null, so mapBindings is given no included layouts and no extra views to
     * collect by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * Each view comes from the bindings array in the constructor. The array slots follow the
     * layout's binding order, not the order of these fields; for example, editText1 is slot 10 and
     * editText2 is slot 4.
     */
    private final android.widget.RadioButton radioButton;
    private final android.widget.LinearLayout linearLayout1;
    private final android.widget.LinearLayout linearLayout2;
    private final android.widget.RelativeLayout relativeLayout;
    private final android.support.v7.widget.AppCompatTextView textView;
    private final android.support.v7.widget.AppCompatSpinner spinner;
    private final android.support.v7.widget.AppCompatEditText editText1;
    private final android.support.v7.widget.AppCompatEditText editText2;
    private final android.support.v7.widget.AppCompatEditText editText3;
    private final android.support.v7.widget.AppCompatEditText editText4;
    /**
     * Created once in the constructor, but attached to textView only when executeBindings runs
     * with the 0x100 bit set.
     */
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener radioCheckedListener = new android.databinding.InverseBindingListener() {
        // Runs when the radio button's checked state changes and copies that state into hasWork;
        // it reads this.viewModel at call time, so it follows a view model set later.
        @Override
        public void onChange() {
            // Inverse of viewModel.getHasWork()
            //         is viewModel.getHasWork().set(radioButton.isChecked())
            boolean checked = radioButton.isChecked();
            // viewModel
            FormOtherInformationViewModel viewModel = FormOtherInformationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHasWork()
            android.databinding.ObservableBoolean viewModelChecked = null;
            // viewModel.getHasWork() != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // While the view model or its hasWork field is null, the user's choice is not stored
            // anywhere, and the button keeps its state until the next bind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChecked = viewModel.getHasWork();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {

                    // If the value actually changes, the observable notifies field id 0.
                    // onFieldChange then sets bit 0x8, and the rebind pushes the same value back
                    // to the radio button and updates linearLayout1's visibility.
                    viewModelChecked.set(checked);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText1Listener = new android.databinding.InverseBindingListener() {
        // Runs on each text change of editText1 and stores the text in sourcePhoneNumber;
        // getTextString turns the view's CharSequence into a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSourcePhoneNumber()
            //         is viewModel.getSourcePhoneNumber().set(getTextString(editText1))
            String firstText = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // viewModel.getSourcePhoneNumber()
            android.databinding.ObservableField<String> viewModelFirstText = null;
            // viewModel.getSourcePhoneNumber() != null
            boolean viewModelFirstTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormOtherInformationViewModel viewModel = FormOtherInformationBindingImpl.this.viewModel;
            // This is the same null guard as the other inverse listeners: input is not stored
            // while the view model or the target field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstText = viewModel.getSourcePhoneNumber();

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {

                    // Setting the field notifies local field 6, which sets bit 0x40. The rebind
                    // then refreshes editText1's background, which turns from white to pale grey
                    // once the text is no longer empty.
                    viewModelFirstText.set(firstText);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText2Listener = new android.databinding.InverseBindingListener() {
        // Stores editText2's text in aajiCode on every change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAajiCode()
            //         is viewModel.getAajiCode().set(getTextString(editText2))
            String secondText = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // viewModel.getAajiCode()
            android.databinding.ObservableField<String> viewModelSecondText = null;
            // viewModel.getAajiCode() != null
            boolean viewModelSecondTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormOtherInformationViewModel viewModel = FormOtherInformationBindingImpl.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondText = viewModel.getAajiCode();

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {

                    // Notifies local field 4, which sets bit 0x10 and re-binds editText2's text
                    // and background.
                    viewModelSecondText.set(secondText);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener spinnerSelectionListener = new android.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes and stores the new position in
        // sourceInformation.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSourceInformation()
            //         is viewModel.getSourceInformation().set(spinner.getSelectedItemPosition())
            int selectedPosition = spinner.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSourceInformation()
            android.databinding.ObservableInt viewModelSelectedPosition = null;
            // viewModel.getSourceInformation() != null
            boolean viewModelSelectedPositionJavaLangObjectNull = false;
            // viewModel
            FormOtherInformationViewModel viewModel = FormOtherInformationBindingImpl.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedPosition = viewModel.getSourceInformation();

                viewModelSelectedPositionJavaLangObjectNull = (viewModelSelectedPosition) != (null);
                if (viewModelSelectedPositionJavaLangObjectNull) {

                    // A changed value sets bit 0x4; the rebind then recomputes linearLayout2's
                    // visibility and relativeLayout's background from the new position.
                    viewModelSelectedPosition.set(selectedPosition);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText3Listener = new android.databinding.InverseBindingListener() {
        // Stores editText3's text in sourceName on every change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSourceName()
            //         is viewModel.getSourceName().set(getTextString(editText3))
            String thirdText = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSourceName()
            android.databinding.ObservableField<String> viewModelThirdText = null;
            // viewModel.getSourceName() != null
            boolean viewModelThirdTextJavaLangObjectNull = false;
            // viewModel
            FormOtherInformationViewModel viewModel = FormOtherInformationBindingImpl.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdText = viewModel.getSourceName();

                viewModelThirdTextJavaLangObjectNull = (viewModelThirdText) != (null);
                if (viewModelThirdTextJavaLangObjectNull) {

                    // Notifies local field 0, which sets bit 0x1 and re-binds editText3.
                    viewModelThirdText.set(thirdText);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText4Listener = new android.databinding.InverseBindingListener() {
        // Stores editText4's text in sourceAgentCode on every change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSourceAgentCode()
            //         is viewModel.getSourceAgentCode().set(getTextString(editText4))
            String fourthText = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // viewModel.getSourceAgentCode()
            android.databinding.ObservableField<String> viewModelFourthText = null;
            // viewModel.getSourceAgentCode() != null
            boolean viewModelFourthTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormOtherInformationViewModel viewModel = FormOtherInformationBindingImpl.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFourthText = viewModel.getSourceAgentCode();

                viewModelFourthTextJavaLangObjectNull = (viewModelFourthText) != (null);
                if (viewModelFourthTextJavaLangObjectNull) {

                    // Notifies local field 5, which sets bit 0x20 and re-binds editText4.
                    viewModelFourthText.set(fourthText);
                }
            }
        }
    };
    /* dirty flags
        0x1L:   viewModel.getSourceName()
        0x2L:   viewModel.getSelectedCompany()
        0x4L:   viewModel.getSourceInformation()
        0x8L:   viewModel.getHasWork()
        0x10L:  viewModel.getAajiCode()
        0x20L:  viewModel.getSourceAgentCode()
        0x40L:  viewModel.getSourcePhoneNumber()
        0x80L:  viewModel
        0x100L: everything, including the listeners
    */
    private long mDirtyFlags = -1L;

    public FormOtherInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 11 bound views into an array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FormOtherInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 is the number of observables this binding listens to, which matches local
        // field ids 0 through 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Once each view is stored, the tag that mapBindings used to locate it is cleared.
        this.scrollView.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[2];
        this.linearLayout1.setTag(null);
        this.linearLayout2 = (android.widget.LinearLayout) bindings[7];
        this.linearLayout2.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.relativeLayout.setTag(null);
        this.textView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.textView.setTag(null);
        this.spinner = (android.support.v7.widget.AppCompatSpinner) bindings[6];
        this.spinner.setTag(null);
        this.editText1 = (android.support.v7.widget.AppCompatEditText) bindings[10];
        this.editText1.setTag(null);
        this.editText2 = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.editText2.setTag(null);
        this.editText3 = (android.support.v7.widget.AppCompatEditText) bindings[8];
        this.editText3.setTag(null);
        this.editText4 = (android.support.v7.widget.AppCompatEditText) bindings[9];
        this.editText4.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Schedules the first bind; until that bind runs, the views show the layout's own values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten, not ORed, with 0x100. Every group mask in executeBindings
            // includes 0x100 (for example 0x181 = 0x100 | 0x80 | 0x1), so the next pass recomputes
            // every value and also installs the view listeners.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; the check takes the same
            // lock as the code that sets bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable was not applied.
        if (1 == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setViewModel((FormOtherInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FormOtherInformationViewModel viewModel) {
        // Bit 0x80 is in every group mask. A new view model therefore causes all seven observables
        // to be re-read and re-registered, which moves the listeners off the old model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 sourceName, 1 selectedCompany,
        // 2 sourceInformation, 3 hasWork, 4 aajiCode, 5 sourceAgentCode, 6 sourcePhoneNumber. A
        // handler returns true when it dirtied the binding, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStringField((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeOptionField((android.databinding.ObservableField<Company>) object, fieldId);
            case 2:
                return onChangeSelectedPositionField((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeBooleanField((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSecondStringField((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeThirdStringField((android.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeFourthStringField((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 (sourceName) maps to bit 0x1, which drives editText3.
     */
    private boolean onChangeStringField(android.databinding.ObservableField<String> StringField, int fieldId) {
        // Field id 0 is the whole-value change that set() on these observables sends. Any other
        // property id is ignored and leaves the binding clean; the handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 (aajiCode) maps to bit 0x10, which drives editText2.
     */
    private boolean onChangeSecondStringField(android.databinding.ObservableField<String> SecondStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 (sourceAgentCode) maps to bit 0x20, which drives editText4.
     */
    private boolean onChangeThirdStringField(android.databinding.ObservableField<String> ThirdStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 (sourcePhoneNumber) maps to bit 0x40, which drives editText1.
     */
    private boolean onChangeFourthStringField(android.databinding.ObservableField<String> FourthStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 (sourceInformation) maps to bit 0x4, which drives the spinner, relativeLayout
     * and linearLayout2.
     */
    private boolean onChangeSelectedPositionField(android.databinding.ObservableInt SelectedPositionField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 (selectedCompany) maps to bit 0x2, which drives textView's text and
     * background.
     */
    private boolean onChangeOptionField(android.databinding.ObservableField<Company> OptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 (hasWork) maps to bit 0x8, which drives the radio button and linearLayout1.
     */
    private boolean onChangeBooleanField(android.databinding.ObservableBoolean BooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        FormOtherInformationViewModel viewModel = this.viewModel;
        // viewModel.getSelectedCompany().get().getCompanyName()
        String companyName = null;
        // background of textView
        Drawable textViewBackground = null;
        // viewModel.getHasWork().get()
        boolean checked = false;
        // background of editText2
        Drawable editText2Background = null;
        // viewModel.getSourceAgentCode().get()
        String fourthText = null;
        // background of editText4
        Drawable editText4Background = null;
        // viewModel.getSourcePhoneNumber().get()
        String firstText = null;
        // background of editText1
        Drawable editText1Background = null;
        // viewModel.getAajiCode().get()
        String secondText = null;
        // checked ? View.VISIBLE : View.GONE
        int linearLayout1Visibility = 0;
        // background of editText3
        Drawable editText3Background = null;
        // viewModel.getSourceName().get()
        String thirdText = null;
        // selectedPosition == 1 ? View.VISIBLE : View.GONE
        int linearLayout2Visibility = 0;
        // viewModel.getSourceInformation().get()
        int selectedPosition = 0;
        // background of relativeLayout
        Drawable relativeLayoutBackground = null;

        // The mask 0x1ff covers bits 0x1 through 0x100, so values are computed only when a tracked
        // field, the view model or a full invalidation is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group runs when its own field bit, the view-model bit 0x80 or the
            // full-invalidate bit 0x100 is set. Only the fields in a group that runs get
            // refreshed.
            if ((dirtyFlags & 0x181L) != 0) {
                // viewModel.getSourceName()
                android.databinding.ObservableField<String> viewModelThirdText = null;
                if (viewModel != null) {
                    viewModelThirdText = viewModel.getSourceName();
                }
                // Moves the listener for local field 0 onto the current observable and off any
                // earlier one; when the view model is null, no observable is listened to.
                updateRegistration(0, viewModelThirdText);


                if (viewModelThirdText != null) {
                    thirdText = viewModelThirdText.get();
                }


                // TextUtils.isEmpty treats null and "" alike. A missing view model or field
                // therefore shows as an empty editText3 with a white background.
                boolean thirdTextEmpty = TextUtils.isEmpty(thirdText);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (thirdTextEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // empty fields get a white background, filled ones a pale grey one
                editText3Background = ((thirdTextEmpty) ? (getDrawableFromResource(editText3, R.drawable.bg_form_white_with_border)) : (getDrawableFromResource(editText3, R.drawable.bg_form_pale_grey_with_border)));
            }

            if ((dirtyFlags & 0x182L) != 0) {
                // viewModel.getSelectedCompany()
                android.databinding.ObservableField<Company> viewModelCompany = null;
                // viewModel.getSelectedCompany().get()
                Company company = null;
                if (viewModel != null) {
                    viewModelCompany = viewModel.getSelectedCompany();
                }
                // Re-registers local field 1, so that replacing the Company in selectedCompany
                // (not editing the Company object itself) triggers a rebind.
                updateRegistration(1, viewModelCompany);


                if (viewModelCompany != null) {
                    company = viewModelCompany.get();
                }


                // A null company leaves companyName null, which clears textView's text.
                if (company != null) {
                    companyName = company.getCompanyName();
                }


                boolean companyNameEmpty = TextUtils.isEmpty(companyName);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (companyNameEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The background is chosen the same way as for the edit texts; a company whose
                // name is "" looks the same as no company selected.
                textViewBackground = ((companyNameEmpty) ? (getDrawableFromResource(textView, R.drawable.bg_form_white_with_border)) : (getDrawableFromResource(textView, R.drawable.bg_form_pale_grey_with_border)));
            }

            if ((dirtyFlags & 0x184L) != 0) {
                // viewModel.getSourceInformation()
                android.databinding.ObservableInt viewModelSelectedPosition = null;
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.getSourceInformation();
                }
                updateRegistration(2, viewModelSelectedPosition);


                if (viewModelSelectedPosition != null) {
                    // With no view model or field, the position stays at its default of 0.
                    selectedPosition = viewModelSelectedPosition.get();
                }


                // selectedPosition == 1
                boolean selectedPositionIsOne = (selectedPosition == 1);
                // selectedPosition == 0
                boolean selectedPositionIsZero = (selectedPosition == 0);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (selectedPositionIsOne) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (selectedPositionIsZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // Two separate tests are used. At position 1, linearLayout2 is shown and
                // relativeLayout gets the pale grey background. At position 0, linearLayout2 is
                // hidden and the background is white. At position 2, linearLayout2 is hidden but
                // the background stays grey.
                linearLayout2Visibility = ((selectedPositionIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                relativeLayoutBackground = ((selectedPositionIsZero) ? (getDrawableFromResource(relativeLayout, R.drawable.bg_form_white_with_border)) : (getDrawableFromResource(relativeLayout, R.drawable.bg_form_pale_grey_with_border)));
            }

            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.getHasWork()
                android.databinding.ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getHasWork();
                }
                updateRegistration(3, viewModelChecked);


                if (viewModelChecked != null) {
                    // With no view model or field, checked stays false, so linearLayout1 is
                    // hidden.
                    checked = viewModelChecked.get();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // linearLayout1 is shown only while hasWork is true.
                linearLayout1Visibility = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // viewModel.getAajiCode()
                android.databinding.ObservableField<String> viewModelSecondText = null;
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getAajiCode();
                }
                updateRegistration(4, viewModelSecondText);


                if (viewModelSecondText != null) {
                    secondText = viewModelSecondText.get();
                }


                // An empty or missing aajiCode gives editText2 the white background; any text
                // gives it the grey one.
                boolean secondTextEmpty = TextUtils.isEmpty(secondText);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (secondTextEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                editText2Background = ((secondTextEmpty) ? (getDrawableFromResource(editText2, R.drawable.bg_form_white_with_border)) : (getDrawableFromResource(editText2, R.drawable.bg_form_pale_grey_with_border)));
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.getSourceAgentCode()
                android.databinding.ObservableField<String> viewModelFourthText = null;
                if (viewModel != null) {
                    viewModelFourthText = viewModel.getSourceAgentCode();
                }
                updateRegistration(5, viewModelFourthText);


                if (viewModelFourthText != null) {
                    fourthText = viewModelFourthText.get();
                }


                // An empty or missing sourceAgentCode gives editText4 the white background; any
                // text gives it the grey one.
                boolean fourthTextEmpty = TextUtils.isEmpty(fourthText);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (fourthTextEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                editText4Background = ((fourthTextEmpty) ? (getDrawableFromResource(editText4, R.drawable.bg_form_white_with_border)) : (getDrawableFromResource(editText4, R.drawable.bg_form_pale_grey_with_border)));
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                // viewModel.getSourcePhoneNumber()
                android.databinding.ObservableField<String> viewModelFirstText = null;
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getSourcePhoneNumber();
                }
                updateRegistration(6, viewModelFirstText);


                if (viewModelFirstText != null) {
                    firstText = viewModelFirstText.get();
                }


                // An empty or missing sourcePhoneNumber gives editText1 the white background; any
                // text gives it the grey one.
                boolean firstTextEmpty = TextUtils.isEmpty(firstText);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (firstTextEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }


                editText1Background = ((firstTextEmpty) ? (getDrawableFromResource(editText1, R.drawable.bg_form_white_with_border)) : (getDrawableFromResource(editText1, R.drawable.bg_form_pale_grey_with_border)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x188L) != 0) {

            // The check state and linearLayout1's visibility are pushed together because both come
            // from hasWork under bit 0x8.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
            this.linearLayout1.setVisibility(linearLayout1Visibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are installed only on a full invalidation, so setViewModel and field
            // changes never add them twice. Null is passed for the plain check-change callback, so
            // only the inverse listener is told about changes.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener) null, radioCheckedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editText1Listener);
            // Clicks on the company text view go to the PositionClickListener created in the
            // constructor.
            this.textView.setOnClickListener(this.clickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editText2Listener);
            // A selection change reaches spinnerSelectionListener; no separate item-selected or
            // nothing-selected callbacks are set.
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, spinnerSelectionListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editText3Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editText4Listener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // If the new text differs from the current text, setting it fires editText1's watcher,
            // which writes that same text back into sourcePhoneNumber.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, firstText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.editText1, editText1Background);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // This runs under bit 0x2, 0x80 or 0x100, so a change in hasWork or another field
            // leaves the company text untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, companyName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, textViewBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, secondText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.editText2, editText2Background);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, relativeLayoutBackground);
            // Setting the position can fire spinnerSelectionListener, which stores it back into
            // sourceInformation; linearLayout2's visibility is updated in the same step.
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, selectedPosition);
            this.linearLayout2.setVisibility(linearLayout2Visibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // editText3 shows sourceName, while editText4 below shows sourceAgentCode.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, thirdText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.editText3, editText3Background);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, fourthText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.editText4, editText4Background);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FormOtherInformationViewModel viewModel = this.viewModel;
        // The position and view arguments are not used. A click does nothing while no view model
        // is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCompanyClick();
        }
    }
}
