/*
 * Binds the syariah card front layout to a SyariaFrontViewModel. The Profile in its license field
 * fills the name, code, photo and label views, and separate observables drive the card background,
 * globe icon, license-name text and an enabled flag. Each observable has its own registration
 * slot, and a change sets one bit in mDirtyFlags; setViewModel and invalidateAll set higher bits
 * that refresh everything. executeBindings snapshots and clears the bits, recomputes only what
 * they cover and writes only the affected views. The enabled flag also chooses, per pass, which of
 * two date formats is computed, using bits 0x80 to 0x1000 that exist only in the local copy of the
 * flags.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontViewModel;
import or.id.aaji.agent.util.DateUtils;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.RelativeLayoutBindings;
import or.id.aaji.agent.util.binding.TextViewBindings;

public class SyariaFrontBinding extends SyariaFrontBaseBinding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * returns the twelve tagged views at slots 0 to 11, with titleText and amountText at 10 and
     * 11.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final TextView titleText;
    private final TextView amountText;
    private final AppCompatImageView iconImage;
    private final AppCompatImageView badgeImage;
    private final TextView topLabel;
    private final TextView valueText;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final LinearLayout detailsLayout;
    private final TextView dateText;

    /**
     * Bits: 0x1 lsFlag, 0x2 globe icon, 0x4 card background, 0x8 license profile, 0x10 license
     * name, 0x20 view model replaced, 0x40 full invalidation. It stays -1 until the constructor's
     * invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1;

    public SyariaFrontBinding(DataBindingComponent _BindingComponent, View _root) {
        this(_BindingComponent, _root, mapBindings(_BindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    private SyariaFrontBinding(DataBindingComponent _BindingComponent, View _root, Object[] _bindings) {
        // Five observable slots, matching onFieldChange: 0 lsFlag, 1 globe icon, 2 card
        // background, 3 license profile, 4 license name.
        super(_BindingComponent, _root, 5);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) _bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) _bindings[10];
        this.titleText.setTag(null);
        this.amountText = (TextView) _bindings[11];
        this.amountText.setTag(null);
        this.iconImage = (AppCompatImageView) _bindings[2];
        this.iconImage.setTag(null);
        this.badgeImage = (AppCompatImageView) _bindings[3];
        this.badgeImage.setTag(null);
        this.topLabel = (TextView) _bindings[4];
        this.topLabel.setTag(null);
        this.valueText = (TextView) _bindings[5];
        this.valueText.setTag(null);
        this.firstLabel = (TextView) _bindings[6];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) _bindings[7];
        this.secondLabel.setTag(null);
        this.detailsLayout = (LinearLayout) _bindings[8];
        this.detailsLayout.setTag(null);
        this.dateText = (TextView) _bindings[9];
        this.dateText.setTag(null);
        setRootTag(_root);
        // The first executeBindings then sees 0x40 and writes every bound view.
        invalidateAll();
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean enabled, int fieldId) {
        // Field id 0 is the whole-value change. Bit 0x1 is in the masks for both dates and for the
        // details visibility, so flipping the flag reformats both dates and shows or hides
        // detailsLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGlobeIcon(ObservableField<Integer> t, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Holds a string resource id, and its change bit 0x10 is matched only by the 0x70 mask, so
     * only amountText is refreshed.
     */
    private boolean onChangeViewModelLicenseName(ObservableInt o, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardBackground(ObservableField<Integer> t, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls in 0x68 (photo and labels) and 0x69 (both dates), because the dates are also
     * read from the profile.
     */
    private boolean onChangeViewModelItem(ObservableField<Profile> t, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SyariaFrontViewModel _viewModel) {
        this.viewModel = _viewModel;
        synchronized (this) {
            // 0x20 is in every section mask, so each observable is re-read and re-registered on
            // the new view model. A null view model leaves every value at its default (false, 0 or
            // null).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted; other ids return false, and a value of
        // the wrong type fails the cast.
        switch (variableId) {
            case 1:
                setViewModel((SyariaFrontViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that registered that observable in
        // executeBindings, so each cast matches the registered type.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelGlobeIcon((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCardBackground((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelItem((ObservableField<Profile>) object, fieldId);
            case 4:
                return onChangeViewModelLicenseName((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Each local keeps its default whenever its section is skipped. The write phase tests the
        // same masks, so a default is never written for a skipped section.
        ObservableField<Integer> viewModelCardBackground = null;
        int globeIconRes = 0;
        boolean viewModelEnabled = false;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        Date datesViewModelDateDateSyariaFrontViewModelDate2 = null;
        ObservableInt viewModelLicenseName = null;
        String datesViewModelDateDateSyariaFrontViewModelDate1 = null;
        String viewModelDateString = null;
        ObservableField<Integer> viewModelGlobeIcon = null;
        Date datesViewModelDateDateSyariaFrontViewModelDate0 = null;
        ObservableBoolean viewModelEnabled0 = null;
        String stringValueFirstLabelAndroidStringDoubleDotValue = null;
        String viewModelDateString0 = null;
        int cardBackgroundRes = 0;
        String viewModelItemAgentCode = null;
        String viewModelItemSyariahLicenseExpiryLong = null;
        int licenseNameRes = 0;
        String viewModelItemAgentName = null;
        String stringValueSecondLabelAndroidStringDoubleDotValue = null;
        Profile viewModelItem = null;
        String viewModelItemAasiCode = null;
        String viewModelItemCompanyName = null;
        String viewModelItemPhotoUrl = null;
        ObservableField<Profile> viewModelItem0 = null;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set by callbacks during this pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyariaFrontViewModel viewModel0 = viewModel;
        // 0x7f covers the seven stored bits. The format bits 0x80 and up can only be added by the
        // block below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x69 means invalidation, a new view model, a profile change or an lsFlag change. The
            // flag is read whenever a date may need formatting, because the flag picks the format.
            if ((dirtyFlags & 0x69L) != 0) {

                viewModelEnabled0 = viewModel0 != null ? viewModel0.getLsFlag() : null;
                updateRegistration(0, viewModelEnabled0);
                // A missing flag reads as false, which picks the slash formats and shows
                // detailsLayout.
                viewModelEnabled = viewModelEnabled0 != null ? viewModelEnabled0.get() : false;
                // Mark which date formats the current enabled state needs below.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModelEnabled) {
                        // Enabled picks the long format for the expiry date (0x100) and the
                        // certified-since date (0x1000). Otherwise the slash format is used (0x80, 0x800).
                        dirtyFlags |= 0x100L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x800L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= viewModelEnabled
                            ? 0x400L
                            : 0x200L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // Enabled hides detailsLayout and disabled shows it. This runs only for 0x61,
                    // so a profile change alone leaves visibility untouched.
                    viewModelEnabledViewVISIBLEViewGONE = viewModelEnabled ? View.GONE : View.VISIBLE;
                }
            }
            // 0x62 example: only the globe icon changes, so flags are 0x2, this section alone
            // runs, and only iconImage is rewritten.
            if ((dirtyFlags & 0x62L) != 0) {
                viewModelGlobeIcon = viewModel0 != null ? viewModel0.getGlobeIcon() : null;
                updateRegistration(1, viewModelGlobeIcon);
                Integer viewModelGlobeIconValue = viewModelGlobeIcon != null ? viewModelGlobeIcon.get() : null;
                globeIconRes = ViewDataBinding.safeUnbox(viewModelGlobeIconValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                viewModelCardBackground = viewModel0 != null ? viewModel0.getCardBackground() : null;
                updateRegistration(2, viewModelCardBackground);
                Integer viewModelCardBackgroundValue = viewModelCardBackground != null ? viewModelCardBackground.get() : null;
                cardBackgroundRes = ViewDataBinding.safeUnbox(viewModelCardBackgroundValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                viewModelItem0 = viewModel0 != null ? viewModel0.getLicense() : null;
                updateRegistration(3, viewModelItem0);
                viewModelItem = viewModelItem0 != null ? viewModelItem0.get() : null;

                // With no profile, the five strings stay null, so the labels are cleared and the
                // photo loader gets a null URL.
                if (viewModelItem != null) {
                    viewModelItemPhotoUrl = viewModelItem.getPhotoUrl();
                    viewModelItemAgentCode = viewModelItem.getAgentCode();
                    viewModelItemCompanyName = viewModelItem.getCompanyName();
                    viewModelItemAasiCode = viewModelItem.getValidAasiCode();
                    viewModelItemAgentName = viewModelItem.getAgentName();
                }
                // The agent code is formatted into double_dot_value through firstLabel's
                // resources; the company name is formatted the same way below, so the write phase
                // only sets text.
                stringValueFirstLabelAndroidStringDoubleDotValue = firstLabel.getResources().getString(R.string.double_dot_value, viewModelItemAgentCode);
                stringValueSecondLabelAndroidStringDoubleDotValue = secondLabel.getResources().getString(R.string.double_dot_value, viewModelItemCompanyName);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                viewModelLicenseName = viewModel0 != null ? viewModel0.getLicenseName() : null;
                updateRegistration(4, viewModelLicenseName);
                // A missing ObservableInt leaves licenseNameRes at 0.
                if (viewModelLicenseName != null) {
                    licenseNameRes = viewModelLicenseName.get();
                }
            }
        }
        // 0x1980 is the union of the four format bits, so this runs only after a 0x69 bit set them
        // above. Example: lsFlag alone turns true, flags are 0x1, 0x1100 is added, 0x68 does not
        // match so the profile was not loaded above, and it is fetched here instead.
        if ((dirtyFlags & 0x1980L) != 0) {

            if (viewModel0 != null) {
                viewModelItem0 = viewModel0.getLicense();
            }
            // Re-registering slot 3 keeps its listener on the current license field even when the
            // 0x68 block was skipped.
            updateRegistration(3, viewModelItem0);
            if (viewModelItem0 != null) {
                viewModelItem = viewModelItem0.get();
            }
            // Each date string is parsed once and then formatted only in the form its bit asked
            // for, so the unused form stays null.
            if ((dirtyFlags & 0x1800L) != 0) {

                // The syariah certified-since date feeds dateText: 0x800 gives the slash format
                // and 0x1000 the long one.
                String viewModelItemSyariahCertifiedSince = viewModelItem != null ? viewModelItem.getSyariahCertifiedSince() : null;
                datesViewModelDateDateSyariaFrontViewModelDate0 = DateUtils.parseIsoDate(viewModelItemSyariahCertifiedSince);
                if ((dirtyFlags & 0x800L) != 0) {
                    datesViewModelDateDateSyariaFrontViewModelDate1 = DateUtils.formatSlashDate(datesViewModelDateDateSyariaFrontViewModelDate0);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    viewModelDateString0 = DateUtils.formatLongDate(datesViewModelDateDateSyariaFrontViewModelDate0);
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                String viewModelItemSyariahLicenseExpiry = viewModelItem != null ? viewModelItem.getSyariahLicenseExpiry() : null;
                datesViewModelDateDateSyariaFrontViewModelDate2 = DateUtils.parseIsoDate(viewModelItemSyariahLicenseExpiry);
                if ((dirtyFlags & 0x100L) != 0) {
                    viewModelItemSyariahLicenseExpiryLong = DateUtils.formatLongDate(datesViewModelDateDateSyariaFrontViewModelDate2);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    viewModelDateString = DateUtils.formatSlashDate(datesViewModelDateDateSyariaFrontViewModelDate2);
                }
            }
        }
        // Same mask as where the format bits were set, so exactly one format per date was
        // computed. The choice below picks it over the null one.
        long dateTextsDirty = dirtyFlags & 0x69L;
        if (dateTextsDirty != 0) {
            String viewModelDateM = viewModelEnabled ? viewModelDateString0 : datesViewModelDateDateSyariaFrontViewModelDate1;
            String viewModelDateStringM = viewModelEnabled ? viewModelItemSyariahLicenseExpiryLong : viewModelDateString;
            // The locals are reused so titleText receives the expiry date and dateText the
            // certified-since date.
            viewModelDateString0 = viewModelDateM;
            viewModelDateString = viewModelDateStringM;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            RelativeLayoutBindings.setBackgroundResIfValid(contentLayout, cardBackgroundRes);
        }
        if (dateTextsDirty != 0) {
            // Both dates are written whenever 0x69 matched, even if only one of them could have
            // changed.
            TextViewBindingAdapter.setText(titleText, viewModelDateString);
            TextViewBindingAdapter.setText(dateText, viewModelDateString0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // amountText gets the license-name resource id, or 0 when none is available.
            TextViewBindings.setTextResIfValid(amountText, licenseNameRes);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageBindings.setImageResIfValid(iconImage, globeIconRes);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null photo URL is passed when no profile exists, together with bg_greenish_cyan as
            // the fallback drawable.
            ImageBindings.loadImageWithFallback(badgeImage, viewModelItemPhotoUrl, R.drawable.bg_greenish_cyan);
            TextViewBindingAdapter.setText(topLabel, viewModelItemAgentName);
            TextViewBindingAdapter.setText(valueText, viewModelItemAasiCode);
            TextViewBindingAdapter.setText(firstLabel, stringValueFirstLabelAndroidStringDoubleDotValue);
            TextViewBindingAdapter.setText(secondLabel, stringValueSecondLabelAndroidStringDoubleDotValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            detailsLayout.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because 0x40 alone is in every section mask
            // (0x61, 0x62, 0x64, 0x68, 0x69, 0x70), so every observable is re-read.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
