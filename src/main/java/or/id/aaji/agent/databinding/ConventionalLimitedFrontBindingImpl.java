/*
 * Binds a ConventionalLimitedFrontViewModel to a nine-view card front that has no title view. The
 * views are the background, a globe icon, a photo, four rows from the Profile in licenseData, and
 * a fifth row showing licenseName as a string resource id. It uses the same dirty-bit scheme as
 * the full front binding: bits 0x1 to 0x8 for the four observables, 0x10 for a new model and 0x20
 * for a full invalidation. Setters and callbacks set these bits, and executeBindings consumes them
 * and updates only the views whose mask matches.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontViewModel;
import or.id.aaji.agent.util.DateUtils;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.RelativeLayoutBindings;
import or.id.aaji.agent.util.binding.TextViewBindings;

public class ConventionalLimitedFrontBindingImpl extends ConventionalLimitedFrontBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsArray;

    static {
        includedLayouts = null;
        viewIdsArray = null;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x20. It
     * is read and written only while holding this object's lock.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootConstraintLayout;
    private final RelativeLayout relativeLayout;
    private final AppCompatImageView frontImageView;
    private final AppCompatImageView backImageView;
    private final TextView firstTextView;
    private final TextView secondTextView;
    private final TextView thirdTextView;
    private final TextView fourthTextView;
    private final TextView fifthTextView;

    public ConventionalLimitedFrontBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 9 tagged views, and here the indices follow field order from 0
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsArray));
    }

    private ConventionalLimitedFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, numbered by the constants at the bottom of the class.
        super(bindingComponent, root, 4);
        rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag(null);
        frontImageView = (AppCompatImageView) bindings[2];
        frontImageView.setTag(null);
        backImageView = (AppCompatImageView) bindings[3];
        backImageView.setTag(null);
        firstTextView = (TextView) bindings[4];
        firstTextView.setTag(null);
        secondTextView = (TextView) bindings[5];
        secondTextView.setTag(null);
        thirdTextView = (TextView) bindings[6];
        thirdTextView.setTag(null);
        fourthTextView = (TextView) bindings[7];
        fourthTextView.setTag(null);
        fifthTextView = (TextView) bindings[8];
        fifthTextView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view, even before a model
        // is set.
        invalidateAll();
    }

    public void setViewModel(ConventionalLimitedFrontViewModel inViewModel) {
        viewModel = inViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all four masks 0x31, 0x32, 0x34 and 0x38, so a new model refreshes
            // every view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((ConventionalLimitedFrontViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 (licenseData) sets bit 0x4 and slot 3 (licenseName) sets bit 0x8.
        switch (localFieldId) {
            case CARD_BACKGROUND :
                return onChangeViewModelCardBackground((ObservableField<Integer>) object, fieldId);
            case GLOBE_ICON :
                return onChangeViewModelGlobeIcon((ObservableField<Integer>) object, fieldId);
            case LICENSE_DATA :
                return onChangeViewModelLicenseData((ObservableField<Profile>) object, fieldId);
            case LICENSE_NAME :
                return onChangeViewModelLicenseName((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardBackground(ObservableField<Integer> cardBackground, int fieldId) {
        // fieldId 0 is the whole-value change the observable reports, and other ids return false,
        // meaning no rebind is needed. The three handlers below follow the same rule with their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseName(ObservableInt licenseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlobeIcon(ObservableField<Integer> globeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseData(ObservableField<Profile> licenseData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a change that lands during this
            // pass set fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        int viewModelGlobeIconGet = 0;
        ObservableField<Integer> viewModelGlobeIcon = null;
        ObservableField<Profile> viewModelLicenseData = null;
        String viewModelLicenseDataAgentName = null;
        int viewModelLicenseNameGet = 0;
        ObservableInt viewModelLicenseName = null;
        String viewModelLicenseDataCompanyName = null;
        ObservableField<Integer> viewModelCardBackground = null;
        Profile viewModelLicenseDataValue = null;
        String viewModelLicenseDataLicenseExpiry = null;
        String viewModelLicenseDataLicensePhoto = null;
        int viewModelCardBackgroundGet = 0;
        ConventionalLimitedFrontViewModel viewModel = this.viewModel;
        String viewModelLicenseDataValid = null;
        String validAajiCodeText = null;
        String licenseExpiryText = null;

        // Example: after only setViewModel, the flags are 0x10. Since 0x10 is in 0x31, 0x32, 0x34
        // and 0x38, all four inner blocks reread their observable and every view is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardBackground
                    viewModelCardBackground = viewModel.getCardBackground();
                }
                // Re-registering slot 0 with the field just read keeps listening to the current
                // model's observable, or to none when the model is null. Slots 1 to 3 below repeat
                // this.
                updateRegistration(0, viewModelCardBackground);

                // read viewModel.cardBackground.get()
                viewModelCardBackgroundGet = ViewDataBinding.safeUnbox(
                        viewModelCardBackground != null ? viewModelCardBackground.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.globeIcon
                    viewModelGlobeIcon = viewModel.getGlobeIcon();
                }
                updateRegistration(1, viewModelGlobeIcon);

                // read viewModel.globeIcon.get()
                viewModelGlobeIconGet = ViewDataBinding.safeUnbox(
                        viewModelGlobeIcon != null ? viewModelGlobeIcon.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.licenseData
                    viewModelLicenseData = viewModel.getLicenseData();
                }
                // Only the ObservableField is registered, not the Profile inside it. The rows
                // therefore follow a set() on that field rather than edits made inside the
                // Profile.
                updateRegistration(2, viewModelLicenseData);

                if (viewModelLicenseData != null) {
                    // read viewModel.licenseData.get()
                    viewModelLicenseDataValue = viewModelLicenseData.get();
                }

                // With no model, no field or a null Profile, every string stays null, and the
                // formatting below still runs on those nulls.
                if (viewModelLicenseDataValue != null) {
                    // read viewModel.licenseData.get().validAajiCode
                    viewModelLicenseDataValid = viewModelLicenseDataValue.getValidAajiCode();
                    // read viewModel.licenseData.get().photo
                    viewModelLicenseDataLicensePhoto = viewModelLicenseDataValue.getPhoto();
                    // read viewModel.licenseData.get().companyName
                    viewModelLicenseDataCompanyName = viewModelLicenseDataValue.getCompanyName();
                    // read viewModel.licenseData.get().agentName
                    viewModelLicenseDataAgentName = viewModelLicenseDataValue.getAgentName();
                    // read viewModel.licenseData.get().licenseExpiry
                    viewModelLicenseDataLicenseExpiry = viewModelLicenseDataValue.getLicenseExpiry();
                }
                // The validAajiCode is wrapped in double_dot_value using the fourth row's
                // resources.
                validAajiCodeText = fourthTextView.getResources().getString(R.string.double_dot_value, viewModelLicenseDataValid);

                // The expiry is parsed, formatted with formatLongDate, and then wrapped in
                // double_dot_value, whereas the full front uses formatSlashDate with no wrapping.
                // On a null Profile, parseIsoDate receives null.
                String formattedLicenseExpiry = DateUtils.formatLongDate(DateUtils.parseIsoDate(viewModelLicenseDataLicenseExpiry));
                licenseExpiryText = thirdTextView.getResources().getString(R.string.double_dot_value, formattedLicenseExpiry);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.licenseName
                    viewModelLicenseName = viewModel.getLicenseName();
                }
                updateRegistration(3, viewModelLicenseName);

                // ObservableInt get() returns a primitive, so only a missing field needs this null
                // check, and 0 stays the default.
                if (viewModelLicenseName != null) {
                    // read viewModel.licenseName.get()
                    viewModelLicenseNameGet = viewModelLicenseName.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RelativeLayoutBindings.setBackgroundResIfValid(this.relativeLayout, viewModelCardBackgroundGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageBindings.setImageResIfValid(this.frontImageView, viewModelGlobeIconGet);
        }
        // Rows one to four take the agent name, company name, formatted expiry and formatted
        // validAajiCode. The photo falls back to bg_greenish_cyan, even when it is null.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageBindings.loadImageWithFallback(this.backImageView, viewModelLicenseDataLicensePhoto, R.drawable.bg_greenish_cyan);
            TextViewBindingAdapter.setText(this.firstTextView, viewModelLicenseDataAgentName);
            TextViewBindingAdapter.setText(this.secondTextView, viewModelLicenseDataCompanyName);
            TextViewBindingAdapter.setText(this.thirdTextView, licenseExpiryText);
            TextViewBindingAdapter.setText(this.fourthTextView, validAajiCodeText);
        }
        // Unlike the full front, the license name goes to fifthTextView, the last row, and it is
        // set after the Profile rows.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindings.setTextResIfValid(this.fifthTextView, viewModelLicenseNameGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any bit is set, including bits raised after the last
            // executeBindings cleared them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x20 alone already falls in every mask, so other
            // pending bits would add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * These are the slot numbers passed to updateRegistration and received as localFieldId in
     * onFieldChange. They must match the indices used in executeBindings.
     */
    private static final int CARD_BACKGROUND = 0;
    private static final int GLOBE_ICON = 1;
    private static final int LICENSE_DATA = 2;
    private static final int LICENSE_NAME = 3;
}
