/*
 * Fills the profile screen from a ProfileViewModel's two observables, a gender label string and a
 * Profile object. They are registered as local fields 0 and 1, and their changes set bits 0 and 1
 * of mDirtyFlags. executeBindings derives the avatar, name, company/agent code line, verified
 * status, license code and active label from the Profile. It sets the gender text separately, so a
 * change to one observable updates only its own views. Some text views come from the
 * ProfileBaseBinding superclass and are filled in the same pass.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.ui.profile.ProfileViewModel;
import or.id.aaji.agent.util.binding.ImageBindings;

/**
 * Binds the profile screen to a ProfileViewModel. The logout button's clicks come back through
 * onItemClick.
 */
public class ProfileBindingImpl extends ProfileBaseBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // llStatus has an id but no binding expression, so it is found by id and stored in slot 11
        // instead of through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStatus, 11);
    }
    // bit 0: gender label, bit 1: profile, bit 2: view model, bit 3: listeners
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final AppCompatImageView avatarImage;
    private final AppCompatButton logoutButton;
    private final AppCompatTextView nameText;
    private final AppCompatTextView agentCodeText;
    private final AppCompatImageView statusImage;
    private final AppCompatTextView statusText;
    private final View.OnClickListener logoutClickListener;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 view slots: indexes 0 to 10 are tagged views and 11 is the id-only llStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These five views are handed to the superclass, and this class later refers to several of
        // them through inherited fields such as genderText and licenseCodeText.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.logoutButton = (AppCompatButton) bindings[10];
        this.logoutButton.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.agentCodeText = (AppCompatTextView) bindings[3];
        this.agentCodeText.setTag(null);
        this.statusImage = (AppCompatImageView) bindings[4];
        this.statusImage.setTag(null);
        this.statusText = (AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        // The superclass's text views are also bound here, so their tags are cleared like the
        // others.
        this.agentCodeValueText.setTag(null);
        this.genderText.setTag(null);
        this.licenseCodeText.setTag(null);
        this.activeStatusText.setTag(null);
        setRootTag(root);
        // The logout button is the only click target, so id 1 is never compared in onItemClick.
        this.logoutClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is included in both the 0xd and 0xe masks, so a full invalidate refreshes the
            // gender text and every profile-derived view, and also reattaches the logout listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the superclass's profileViewModel field and sets bit 2, which falls under both
     * masks, so both observables are re-read and re-registered on the next pass.
     */
    public void setViewModel(ProfileViewModel viewModel) {
        this.profileViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((ObservableField<Profile>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGenderLabel(ObservableField<String> viewModelGenderLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProfile(ObservableField<Profile> viewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.profileViewModel;
        boolean hasValidAasiCode = false;
        String viewModelGenderLabel = null;
        String profileValidAajiCode = null;
        String profileValidAasiCode = null;
        String profileAgentCode = null;
        String profileAgentName = null;
        String profilePhoto = null;
        String companyAgentCode = null;
        int statusDrawable = 0;
        int statusLabel = 0;
        int activeLabel = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3, so the gender label is re-read without touching the
            // Profile-derived views when only it changes.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> genderLabelField = null;
                if (viewModel != null) {
                    genderLabelField = viewModel.getGenderLabel();
                }
                // Moves the observer for id 0 to the current gender field, or removes it when
                // there is no view model.
                updateRegistration(0, genderLabelField);

                if (genderLabelField != null) {
                    viewModelGenderLabel = genderLabelField.get();
                }
            }

            // 0xe is bits 1, 2 and 3. It covers everything derived from the Profile.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Profile> profileViewModelProfile = null;
                if (viewModel != null) {
                    profileViewModelProfile = viewModel.getProfile();
                }
                updateRegistration(1, profileViewModelProfile);

                Profile profile = null;
                if (profileViewModelProfile != null) {
                    profile = profileViewModelProfile.get();
                }

                // With no profile, every string stays null and profileStatusOk stays null. The
                // agent then shows as unverified and non-active, with no license code.
                Integer profileStatusOk = null;
                String profileCompanyName = null;
                if (profile != null) {
                    profileValidAajiCode = profile.getValidAajiCode();
                    profilePhoto = profile.getPhoto();
                    profileAgentCode = profile.getAgentCode();
                    profileStatusOk = profile.getStatusOk();
                    profileValidAasiCode = profile.getValidAasiCode();
                    profileCompanyName = profile.getCompanyName();
                    profileAgentName = profile.getAgentName();
                }

                // an agent without an AAJI code counts as unverified
                boolean unverified = profileValidAajiCode == null;
                // safeUnbox turns a null Integer into 0, so a missing status counts as inactive
                // and cannot throw on unboxing.
                int status = safeUnbox(profileStatusOk);
                hasValidAasiCode = profileValidAasiCode != null;
                // The resource string is formatted with the company name and agent code as
                // arguments. Both are null when there is no profile.
                companyAgentCode = this.agentCodeText.getResources().getString(R.string.company_agent_code, profileCompanyName, profileAgentCode);

                if ((dirtyFlags & 0xeL) != 0) {
                    if (unverified) {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= hasValidAasiCode ? 0x20L : 0x10L;
                }
                // The drawable and label always agree. A null AAJI code picks the unverified pair,
                // and any non-null code picks the verified pair.
                statusDrawable = unverified ? R.drawable.ic_unverified : R.drawable.ic_verified;
                statusLabel = unverified ? R.string.unverified : R.string.verified;

                // Only a status of exactly 1 is active. For example, 0, 2 or a missing value all
                // give the non_active label.
                boolean active = status == 1;
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= active ? 0x80L : 0x40L;
                }
                activeLabel = active ? R.string.active : R.string.non_active;
            }
        }

        // prefer the AASI code, fall back to the AAJI code
        String licenseCode = (dirtyFlags & 0xeL) != 0 ? (hasValidAasiCode ? profileValidAasiCode : profileValidAajiCode) : null;

        // licenseCode was computed just above. For example, AASI "A1" with AAJI "B2" shows "A1",
        // and AASI null with AAJI "B2" shows "B2". It is null when bits 1 to 3 are clear, but this
        // block is skipped in that case.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindings.loadImageWithPlaceholder(this.avatarImage, profilePhoto, R.drawable.ic_profile);
            TextViewBindingAdapter.setText(this.nameText, profileAgentName);
            TextViewBindingAdapter.setText(this.agentCodeText, companyAgentCode);
            // statusDrawable and statusLabel are only read inside this block, where the profile
            // branch has always replaced their default 0 with a real resource id.
            ImageBindings.setImageResIfValid(this.statusImage, statusDrawable);
            this.statusText.setText(statusLabel);
            TextViewBindingAdapter.setText(this.agentCodeValueText, profileAgentCode);
            TextViewBindingAdapter.setText(this.licenseCodeText, licenseCode);
            this.activeStatusText.setText(activeLabel);
        }
        // The listener is attached only on a full invalidate, since it does not depend on the view
        // model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.logoutButton.setOnClickListener(this.logoutClickListener);
        }
        // Updated under 0xd, so a Profile change alone leaves the gender text as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.genderText, viewModelGenderLabel);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // sourceId is not checked because only the logout listener exists. With no view model, the
        // click is ignored.
        ProfileViewModel viewModel = this.profileViewModel;

        if (viewModel != null) {
            viewModel.requestLogout();
        }
    }

}
