/*
 * Binds a ConventionalFrontViewModel to an eleven-view card front. The views are the card
 * background, a globe icon, a title from a string resource id, a photo, and six text rows filled
 * from the Profile held in the model's license field. Setters and observable callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings then takes the bits, re-registers the
 * four observables and refreshes only the views whose mask matches. Bits 0x1 to 0x8 mark the four
 * observables, 0x10 a new view model and 0x20 a full invalidation, so either of the last two
 * refreshes every view.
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

import java.util.Date;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontViewModel;
import or.id.aaji.agent.util.DateUtils;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.RelativeLayoutBindings;
import or.id.aaji.agent.util.binding.TextViewBindings;

public class ConventionalFrontBindingImpl extends ConventionalFrontBinding {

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
    private final TextView titleTextView;
    private final AppCompatImageView frontImageView;
    private final AppCompatImageView backImageView;
    private final TextView firstTextView;
    private final TextView secondTextView;
    private final TextView thirdTextView;
    private final TextView fourthTextView;
    private final TextView fifthTextView;
    private final TextView sixthTextView;

    public ConventionalFrontBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 11 tagged views. The private constructor reads them by index,
        // with the title at index 10 rather than in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsArray));
    }

    private ConventionalFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, numbered by CARD_BACKGROUND, GLOBE_ICON, LICENSE and LICENSE_NAME
        // at the bottom of the class.
        super(bindingComponent, root, 4);
        rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag(null);
        titleTextView = (TextView) bindings[10];
        titleTextView.setTag(null);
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
        sixthTextView = (TextView) bindings[9];
        sixthTextView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view, even while no model
        // is set.
        invalidateAll();
    }

    public void setViewModel(ConventionalFrontViewModel inViewModel) {
        viewModel = inViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all four masks 0x31, 0x32, 0x34 and 0x38, so a new model refreshes
            // every view.
            dirtyFlags |= 0x10L;
        }
        // Id 1 is the view model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((ConventionalFrontViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 (license) sets bit 0x4 and slot 3 (licenseName) sets bit 0x8.
        switch (localFieldId) {
            case CARD_BACKGROUND :
                return onChangeViewModelCardBackground((ObservableField<Integer>) object, fieldId);
            case GLOBE_ICON :
                return onChangeViewModelGlobeIcon((ObservableField<Integer>) object, fieldId);
            case LICENSE :
                return onChangeViewModelLicense((ObservableField<Profile>) object, fieldId);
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
    private boolean onChangeViewModelLicense(ObservableField<Profile> license, int fieldId) {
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
        ObservableField<Profile> viewModelLicense = null;
        Profile viewModelLicenseValue = null;
        String viewModelLicenseValid = null;
        String viewModelLicensePhoto = null;
        String viewModelLicenseAgentCode = null;
        String viewModelLicenseCompanyName = null;
        String viewModelLicenseCertifiedSince = null;
        String viewModelLicenseAgentName = null;
        String viewModelLicenseExpiry = null;
        String validAajiCodeText = null;
        String agentCodeText = null;
        String certifiedSinceText = null;
        String licenseExpiryText = null;
        int viewModelCardBackgroundGet = 0;
        int viewModelLicenseNameGet = 0;
        ObservableInt viewModelLicenseName = null;
        ObservableField<Integer> viewModelCardBackground = null;
        ConventionalFrontViewModel viewModel = this.viewModel;

        // Mask 0x3f covers every bit, so this block runs on any change. Each inner test adds 0x10
        // and 0x20 to one observable's bit; for example, 0x34 means license, new model or full
        // invalidation.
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
                    // read viewModel.license
                    viewModelLicense = viewModel.getLicense();
                }
                // Only the ObservableField is registered, not the Profile inside it. The texts
                // therefore follow a set() on that field rather than edits made inside the
                // Profile.
                updateRegistration(2, viewModelLicense);

                if (viewModelLicense != null) {
                    // read viewModel.license.get()
                    viewModelLicenseValue = viewModelLicense.get();
                }

                // With no model, no field or a null Profile, every string stays null, and the
                // formatting below still runs on those nulls.
                if (viewModelLicenseValue != null) {
                    // read viewModel.license.get().validAajiCode
                    viewModelLicenseValid = viewModelLicenseValue.getValidAajiCode();
                    // read viewModel.license.get().photo
                    viewModelLicensePhoto = viewModelLicenseValue.getPhoto();
                    // read viewModel.license.get().agentCode
                    viewModelLicenseAgentCode = viewModelLicenseValue.getAgentCode();
                    // read viewModel.license.get().companyName
                    viewModelLicenseCompanyName = viewModelLicenseValue.getCompanyName();
                    // read viewModel.license.get().certifiedSince
                    viewModelLicenseCertifiedSince = viewModelLicenseValue.getCertifiedSince();
                    // read viewModel.license.get().agentName
                    viewModelLicenseAgentName = viewModelLicenseValue.getAgentName();
                    // read viewModel.license.get().licenseExpiry
                    viewModelLicenseExpiry = viewModelLicenseValue.getLicenseExpiry();
                }
                // The agent code and validAajiCode rows are both formatted through the
                // double_dot_value string, using the resources of their target text views.
                validAajiCodeText = fourthTextView.getResources().getString(R.string.double_dot_value, viewModelLicenseValid);
                agentCodeText = thirdTextView.getResources().getString(R.string.double_dot_value, viewModelLicenseAgentCode);

                // Both dates go through parseIsoDate and then formatSlashDate, so the
                // certified-since and expiry rows share one format. Unlike the code rows, they are
                // not wrapped in double_dot_value.
                Date certifiedSinceDate = DateUtils.parseIsoDate(viewModelLicenseCertifiedSince);
                Date licenseExpiryDate = DateUtils.parseIsoDate(viewModelLicenseExpiry);
                certifiedSinceText = DateUtils.formatSlashDate(certifiedSinceDate);
                licenseExpiryText = DateUtils.formatSlashDate(licenseExpiryDate);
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
        // Example: after only licenseName changes, the flags are 0x8. Only the title test 0x38
        // matches, so the background, icon, photo and rows keep their last values.
        if ((dirtyFlags & 0x31L) != 0) {
            RelativeLayoutBindings.setBackgroundResIfValid(this.relativeLayout, viewModelCardBackgroundGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The title comes from licenseName as a string resource id, not from the Profile, and
            // 0 is passed when that id is unset.
            TextViewBindings.setTextResIfValid(this.titleTextView, viewModelLicenseNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageBindings.setImageResIfValid(this.frontImageView, viewModelGlobeIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The photo string goes to loadImageWithFallback with bg_greenish_cyan as the fallback
            // drawable, even when the photo is null.
            ImageBindings.loadImageWithFallback(this.backImageView, viewModelLicensePhoto, R.drawable.bg_greenish_cyan);
            // Rows one to six take, in order, the agent name, the company name, the formatted
            // agent code, the formatted validAajiCode, and the two formatted dates.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelLicenseAgentName);
            TextViewBindingAdapter.setText(this.secondTextView, viewModelLicenseCompanyName);
            TextViewBindingAdapter.setText(this.thirdTextView, agentCodeText);
            TextViewBindingAdapter.setText(this.fourthTextView, validAajiCodeText);
            TextViewBindingAdapter.setText(this.fifthTextView, certifiedSinceText);
            TextViewBindingAdapter.setText(this.sixthTextView, licenseExpiryText);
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
    private static final int LICENSE = 2;
    private static final int LICENSE_NAME = 3;
}
