/*
 * Keeps the login form in step with a LoginViewModel. Four observables drive the text and
 * background of three fields and the register button's visibility: selected company, agent code,
 * birth date text, and a boolean flag. Typing in the agent code field goes back through
 * agentCodeWatcher into the view model's agentCode field. Four click listeners route taps on the
 * company field, the birth date field and two buttons to view model actions via onItemClick.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings() takes and clears
 * the bits, re-reads the matching observables and writes only the views whose masks intersect
 * them.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.ui.custom.VectorSupportEditText;
import or.id.aaji.agent.ui.custom.VectorSupportTextView;
import or.id.aaji.agent.ui.login.LoginViewModel;

public class LoginBinding extends LoginBaseBinding implements PositionClickListener.Callback {

    /**
     * Both tables are null: no included layouts and no extra views mapped by resource id; all six
     * views come from the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Writes the text typed into the agent code field back to the view model
    private InverseBindingListener agentCodeWatcher =
            new InverseBindingListener() {
                // Runs from the text watcher on every edit of agentCodeInput; with no view model
                // or no agentCode field the typed text is dropped.
                @Override
                public void onChange() {
                    java.lang.String typedText = TextViewBindingAdapter.getTextString(agentCodeInput);
                    LoginViewModel loginViewModel = LoginBinding.this.loginViewModel;

                    boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {

                        ObservableField<String> agentCodeField = loginViewModel.getAgentCode();

                        if (agentCodeField != null) {
                            // This set fires onAgentCodeChanged and marks bit 0x2, so the next
                            // pass calls setText with the same text.
                            // TextViewBindingAdapter.setText leaves the view alone when the text
                            // is unchanged, which stops an endless write-back loop.
                            agentCodeField.set(typedText);
                        }
                    }
                }
            };

    /**
     * Listener with click id 1, attached to companyText.
     */
    private final View.OnClickListener companyClickListener;

    // Dirty bits: 0x1 selected company, 0x2 agent code, 0x4 birth date text, 0x8 preference flag,
    // 0x10 view model, 0x20 initial binding
    private long mDirtyFlags = -1L;

    /**
     * Views taken from bindings[0] to bindings[5] in order: the root scroll view, company, agent
     * code, birth date, login button and register button.
     */
    private final ScrollView rootScroll;
    private final VectorSupportTextView companyText;
    private final VectorSupportEditText agentCodeInput;
    private final VectorSupportTextView birthDateView;
    private final AppCompatButton loginButton;
    private final AppCompatButton registerButton;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener birthDateClickListener;
    private final View.OnClickListener registerClickListener;
    /**
     * mapBindings returns six view slots, which the private constructor casts by position.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Four tracked observables; this count must cover every local id later passed to
        // updateRegistration, 0 to 3.
        super(bindingComponent, root, 4);

        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.companyText = (VectorSupportTextView) bindings[1];
        this.companyText.setTag(null);
        this.agentCodeInput = (VectorSupportEditText) bindings[2];
        this.agentCodeInput.setTag(null);
        this.birthDateView = (VectorSupportTextView) bindings[3];
        this.birthDateView.setTag(null);
        this.loginButton = (AppCompatButton) bindings[4];
        this.loginButton.setTag(null);
        this.registerButton = (AppCompatButton) bindings[5];
        this.registerButton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);

        // Click ids are 1 company text, 2 birth date, 3 login button and 4 register button.
        // onItemClick switches on them, so each id must stay unique.
        loginClickListener =  new PositionClickListener(this, 3);
        registerClickListener =  new PositionClickListener(this, 4);
        companyClickListener =  new PositionClickListener(this, 1);
        birthDateClickListener =  new PositionClickListener(this, 2);
        // The four listeners above must exist first, since the rebind requested here (bit 0x20)
        // attaches them.
        invalidateAll();
    }

    /**
     * Maps a click id to one view model action; with no view model, or an unknown id, nothing
     * happens. For example, a tap on loginButton arrives with id 3 and calls login().
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                LoginViewModel loginViewModel = this.loginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.showCompanyPicker();
                }
                break;
            }
            case 2: {
                LoginViewModel loginViewModel = this.loginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.showBirthDatePicker();
                }
                break;
            }
            case 3: {
                LoginViewModel loginViewModel = this.loginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.login();
                }
                break;
            }
            case 4: {
                LoginViewModel loginViewModel = this.loginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.openSignUp();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * True while any bit from a change, setViewModel or invalidateAll has not yet been cleared by
     * executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and passed to setViewModel; a non-null object of another type
     * makes the cast throw ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings(), so replacing the view model rebinds all views.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because every mask in executeBindings() contains it. It is also the only bit
            // that attaches the click listeners and the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The ids must match those passed with each observable in executeBindings(): 0 selected company, 1 agent
        // code, 2 birth date text, 3 preference flag. Only fieldId 0 marks dirty.
        switch (localFieldId) {
            case 0 :
                return onSelectedCompanyChanged((ObservableField<Company>) object, fieldId);
            case 1 :
                return onAgentCodeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onBirthDateTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPreferenceFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds mask 0x31: the company text and background.
     */
    private boolean onSelectedCompanyChanged(
            ObservableField<Company> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x32: the agent code text and background.
     */
    private boolean onAgentCodeChanged(
            ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x34: the birth date text and background.
     */
    private boolean onBirthDateTextChanged(
            ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x38: register button visibility.
     */
    private boolean onPreferenceFlagChanged(
            ObservableBoolean observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed under the lock, so changes during this pass are kept
     * for the next one. Each of the four groups re-reads its observable, re-registers it under its
     * local id and computes its values. The view writes below use the same masks, so a value is
     * applied only in a pass that computed it. Bit 0x20 is in every mask, so the first pass fills
     * all views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.loginViewModel;
        java.lang.String companyName;
        Drawable companyBackground;
        java.lang.String agentCode;
        Drawable agentCodeBackground;
        java.lang.String birthDateText;
        Drawable birthDateBackground;
        int registerButtonVisibility;

        // 0x3f covers all six bits; if none is set nothing is read and, since every later mask
        // lies within 0x3f, no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            long companyDirty = dirtyFlags & 0x31L;
            if (companyDirty != 0) {
                ObservableField<Company> selectedCompanyField;
                if (loginViewModel != null) {
                    // read loginViewModel.selectedCompany
                    selectedCompanyField = loginViewModel.getSelectedCompany();
                } else {
                    selectedCompanyField = null;
                }
                updateRegistration(0, selectedCompanyField);

                Company company;
                if (selectedCompanyField != null) {
                    company = selectedCompanyField.get();
                } else {
                    company = null;
                }
                // A missing view model, field or company leaves companyName null.
                if (company != null) {
                    companyName = company.getCompanyName();
                } else {
                    companyName = null;
                }
                // TextUtils.isEmpty treats null and a zero-length string alike, so a missing
                // company counts as empty.
                boolean empty = TextUtils.isEmpty(companyName);
                if (companyDirty != 0) {
                    dirtyFlags |= empty ? 0x800L : 0x400L;
                }
                // An empty value gets the white bordered background and a filled one the pale grey
                // one; for example, once a company with a name is chosen the field turns pale
                // grey.
                companyBackground = empty ? getDrawableFromResource(companyText, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(companyText, R.drawable.bg_form_pale_grey_with_border);
            } else {
                companyBackground = null;
                companyName = null;
            }
            long agentCodeDirty = dirtyFlags & 0x32L;
            if (agentCodeDirty != 0) {
                ObservableField<String> agentCodeField;
                if (loginViewModel != null) {
                    // read loginViewModel.agentCode
                    agentCodeField = loginViewModel.getAgentCode();
                } else {
                    agentCodeField = null;
                }
                updateRegistration(1, agentCodeField);

                if (agentCodeField != null) {
                    agentCode = agentCodeField.get();
                } else {
                    agentCode = null;
                }
                boolean empty = TextUtils.isEmpty(agentCode);
                if (agentCodeDirty != 0) {
                    dirtyFlags |= empty ? 0x80L : 0x40L;
                }
                // Same rule as the company field: white while the code is empty, pale grey as soon
                // as one character is typed.
                agentCodeBackground = empty ? getDrawableFromResource(agentCodeInput, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(agentCodeInput, R.drawable.bg_form_pale_grey_with_border);
            } else {
                agentCode = null;
                agentCodeBackground = null;
            }
            long birthDateDirty = dirtyFlags & 0x34L;
            if (birthDateDirty != 0) {
                ObservableField<String> birthDateTextField;
                if (loginViewModel != null) {
                    // read loginViewModel.birthDateText
                    birthDateTextField = loginViewModel.getBirthDateText();
                } else {
                    birthDateTextField = null;
                }
                updateRegistration(2, birthDateTextField);

                if (birthDateTextField != null) {
                    birthDateText = birthDateTextField.get();
                } else {
                    birthDateText = null;
                }
                boolean empty = TextUtils.isEmpty(birthDateText);
                if (birthDateDirty != 0) {
                    dirtyFlags |= empty ? 0x2000L : 0x1000L;
                }
                // Same empty/filled rule, applied to the birth date text.
                birthDateBackground = empty ? getDrawableFromResource(this.birthDateView, R.drawable.bg_form_white_with_border)
                        : getDrawableFromResource(this.birthDateView, R.drawable.bg_form_pale_grey_with_border);
            } else {
                birthDateText = null;
                birthDateBackground = null;
            }
            long flagDirty = dirtyFlags & 0x38L;
            if (flagDirty != 0) {
                ObservableBoolean loginViewModelPreferenceFlag;
                if (loginViewModel != null) {
                    loginViewModelPreferenceFlag = loginViewModel.getPreferenceFlag();
                } else {
                    loginViewModelPreferenceFlag = null;
                }
                updateRegistration(3, loginViewModelPreferenceFlag);

                boolean preferenceFlag;
                if (loginViewModelPreferenceFlag != null) {
                    preferenceFlag = loginViewModelPreferenceFlag.get();
                } else {
                    // A missing view model or flag reads as false, which hides the register
                    // button.
                    preferenceFlag = false;
                }
                if (flagDirty != 0) {
                    dirtyFlags |= preferenceFlag ? 0x200L : 0x100L;
                }
                // The register button is VISIBLE only while the flag is true, GONE otherwise.
                registerButtonVisibility = preferenceFlag ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied because mask 0x38 did not match.
                registerButtonVisibility = 0;
            }
        } else {
            // Defaults for a pass with no tracked bit set; none of them reaches a view.
            registerButtonVisibility = 0;
            companyBackground = null;
            agentCode = null;
            agentCodeBackground = null;
            birthDateText = null;
            birthDateBackground = null;
            companyName = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Background and text both come from the same company read and empty check.
            ViewBindingAdapter.setBackground(this.companyText, companyBackground);
            TextViewBindingAdapter.setText(this.companyText, companyName);
        }
        // Only a full rebind attaches listeners and the watcher; replacing the view model alone
        // keeps them, and each reads loginViewModel at the moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {
            this.companyText.setOnClickListener(companyClickListener);
            // Only agentCodeWatcher is attached; the other three listener slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.agentCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, agentCodeWatcher);
            this.birthDateView.setOnClickListener(birthDateClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            this.registerButton.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A changed value written here also reaches agentCodeWatcher through the text watcher,
            // which stores it back into agentCode.
            TextViewBindingAdapter.setText(this.agentCodeInput, agentCode);
            ViewBindingAdapter.setBackground(this.agentCodeInput, agentCodeBackground);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateView, birthDateText);
            ViewBindingAdapter.setBackground(this.birthDateView, birthDateBackground);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Applied on a flag change, a new view model or a full rebind.
            this.registerButton.setVisibility(registerButtonVisibility);
        }
    }
}
