/*
 * Binds a two-image upload form to a FormImageViewModel. Each image slot has a placeholder, a
 * preview, a camera icon and a choose button. The view model's two ObservableField<Uri> values are
 * registered as local fields 0 and 1. Changes to them, to the view model or a full invalidate set
 * bits in mDirtyFlags, and requestRebind later runs executeBindings. That method applies only the
 * groups whose bits are set. All six click targets share one PositionClickListener.Callback,
 * onItemClick, which tells them apart by a fixed id and forwards to one of two capture methods on
 * the view model.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import or.id.aaji.agent.R;
import or.id.aaji.agent.listener.PositionClickListener;
import app.agent.ui.registration.formimage.FormImageViewModel;
import or.id.aaji.agent.util.binding.ImageBindings;

public class FormImageBindingImpl extends FormImageBinding implements PositionClickListener.Callback {

    /**
     * Both are null because the layout includes no other binding layouts and has no views looked
     * up only by id, so mapBindings finds all nine views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bit 0: primary uri, bit 1: secondary uri, bit 2: view model, bit 3: listeners
    private long mDirtyFlags;
    private final ScrollView scrollRoot;
    private final RelativeLayout placeholderLayout;
    private final AppCompatImageView cameraIcon;
    private final AppCompatImageView previewImage;
    private final AppCompatButton chooseButton;
    private final RelativeLayout secondaryLayout;
    private final AppCompatImageView secondaryCameraIcon;
    private final AppCompatImageView secondaryPreviewImage;
    private final AppCompatButton secondaryChooseButton;
    /**
     * Each of these six listeners carries a fixed id from 1 to 6 and sends its clicks back to
     * onItemClick on this object. They are built once in the constructor and attached to their
     * views in executeBindings.
     */
    private final View.OnClickListener cameraClickListener;
    private final View.OnClickListener secondaryPreviewClickListener;
    private final View.OnClickListener secondaryChooseClickListener;
    private final View.OnClickListener chooseClickListener;
    private final View.OnClickListener secondaryCameraClickListener;
    private final View.OnClickListener previewClickListener;

    public FormImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of view slots, so the bindings array holds indexes 0 to 8, which the
        // private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which matches the two observables registered under ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2);
        // This all-bits value is overwritten by the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.scrollRoot = (ScrollView) bindings[0];
        // Clearing each tag after mapping removes the marker mapBindings used to find the view, so
        // the view's tag is free for other use.
        this.scrollRoot.setTag(null);
        this.placeholderLayout = (RelativeLayout) bindings[1];
        this.placeholderLayout.setTag(null);
        this.cameraIcon = (AppCompatImageView) bindings[2];
        this.cameraIcon.setTag(null);
        this.previewImage = (AppCompatImageView) bindings[3];
        this.previewImage.setTag(null);
        this.chooseButton = (AppCompatButton) bindings[4];
        this.chooseButton.setTag(null);
        this.secondaryLayout = (RelativeLayout) bindings[5];
        this.secondaryLayout.setTag(null);
        this.secondaryCameraIcon = (AppCompatImageView) bindings[6];
        this.secondaryCameraIcon.setTag(null);
        this.secondaryPreviewImage = (AppCompatImageView) bindings[7];
        this.secondaryPreviewImage.setTag(null);
        this.secondaryChooseButton = (AppCompatButton) bindings[8];
        this.secondaryChooseButton.setTag(null);
        setRootTag(root);
        // The ids decide the action in onItemClick: 1 to 3 call takeFormPhoto and 4 to 6 call
        // takeKtpPhoto.
        this.cameraClickListener = new PositionClickListener(this, 1);
        this.secondaryPreviewClickListener = new PositionClickListener(this, 5);
        this.secondaryChooseClickListener = new PositionClickListener(this, 6);
        this.chooseClickListener = new PositionClickListener(this, 3);
        this.secondaryCameraClickListener = new PositionClickListener(this, 4);
        this.previewClickListener = new PositionClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, so views show their empty
        // state and get their listeners before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set here. Every mask executeBindings tests (0xd, 0xe and 0x8) contains
            // that bit, so a full invalidate recomputes both images and also reattaches the
            // listeners.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For any other id nothing is stored and the method
        // returns false.
        if (1 == variableId) {
            setViewModel((FormImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2. For example, if the flags are 0x4, then 0x4 & 0xd and 0x4 & 0xe are both
     * nonzero, so both image slots are re-read and re-registered. Since 0x4 & 0x8 is 0, the
     * listeners are not reattached, which is not needed because they do not depend on the view
     * model.
     */
    public void setViewModel(FormImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view model variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 is the primary uri and 1 is
        // the secondary uri. Any other id returns false, which records no change.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryImageUri((ObservableField<Uri>) object, fieldId);
            case 1 :
                return onChangeSecondaryImageUri((ObservableField<Uri>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrimaryImageUri(ObservableField<Uri> primaryImageUri, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other id returns false, so no
        // bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondaryImageUri(ObservableField<Uri> secondaryImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the same lock that the change handlers use. A
            // change that arrives while views are being updated therefore sets fresh bits and
            // leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormImageViewModel viewModel = this.viewModel;
        int secondaryLayoutVisibility = 0;
        Uri primaryImageUri = null;
        int previewVisibility = 0;
        int placeholderVisibility = 0;
        int secondaryPreviewVisibility = 0;
        Uri secondaryImageUri = null;

        // 0xf covers all four flag bits. When none is set, every block below is skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3, so the primary slot is recomputed when its uri, the view
            // model or everything changes, but not when only the secondary uri does.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Uri> viewModelPrimaryImageUri = null;
                    if (viewModel != null) {
                        viewModelPrimaryImageUri = viewModel.getPhotoUri();
                    }
                    // Replaces whatever observable was registered under id 0 with the current one.
                    // When there is no view model it passes null, and no primary uri is observed.
                    updateRegistration(0, viewModelPrimaryImageUri);


                    if (viewModelPrimaryImageUri != null) {
                        primaryImageUri = viewModelPrimaryImageUri.get();
                    }


                    // A null view model, a null field and a field holding null all count as
                    // missing.
                    boolean primaryMissing = primaryImageUri == null;
                if((dirtyFlags & 0xdL) != 0) {
                    if(primaryMissing) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // Example: a null uri gives preview GONE and placeholder VISIBLE, and a set uri
                // gives the reverse, so exactly one of the two is shown.
                previewVisibility = primaryMissing ? View.GONE : View.VISIBLE;
                placeholderVisibility = primaryMissing ? View.VISIBLE : View.GONE;
            }
            // 0xe is bits 1, 2 and 3, which is the secondary slot's counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<Uri> viewModelSecondaryImageUri = null;
                        if (viewModel != null) {
                            viewModelSecondaryImageUri = viewModel.getIdCardUri();
                        }
                        // Registers the secondary observable under id 1, which makes its changes
                        // arrive at onChangeSecondaryImageUri.
                        updateRegistration(1, viewModelSecondaryImageUri);

                    if (viewModelSecondaryImageUri != null) {
                        secondaryImageUri = viewModelSecondaryImageUri.get();
                    }
                    boolean secondaryMissing = secondaryImageUri == null;
                if((dirtyFlags & 0xeL) != 0) {
                    if(secondaryMissing) {
                            dirtyFlags |= 0x20L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x400L;
                    }
                }
                // secondaryLayoutVisibility starts at 0, the value of View.VISIBLE. The secondary
                // layout therefore stays shown while no uri is set and is hidden once one exists,
                // while the secondary preview does the opposite.
                secondaryPreviewVisibility = secondaryMissing ? View.GONE : View.VISIBLE;
                if (!secondaryMissing) {
                    secondaryLayoutVisibility = View.GONE;
                }
            }
        }
        // View updates are grouped by the same masks as the computations, so each slot's views are
        // touched only when their inputs may have changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.placeholderLayout.setVisibility(placeholderVisibility);
            this.previewImage.setVisibility(previewVisibility);
            // The uri may be null here. The helper gets both the uri and the drawable resource.
            ImageBindings.loadImageOrResource(this.previewImage, R.drawable.ic_preview_select_image, primaryImageUri);
        }
        // Only bit 3, which invalidateAll sets, reattaches the click listeners. Field or view
        // model changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cameraIcon.setOnClickListener(cameraClickListener);
            this.previewImage.setOnClickListener(previewClickListener);
            this.chooseButton.setOnClickListener(chooseClickListener);
            this.secondaryCameraIcon.setOnClickListener(secondaryCameraClickListener);
            this.secondaryPreviewImage.setOnClickListener(secondaryPreviewClickListener);
            this.secondaryChooseButton.setOnClickListener(secondaryChooseClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
            this.secondaryPreviewImage.setVisibility(secondaryPreviewVisibility);
            ImageBindings.loadImageOrResource(this.secondaryPreviewImage, R.drawable.ic_preview_select_image, secondaryImageUri);
        }
    }

    // ids 1-3 belong to the primary image views, 4-6 to the secondary ones
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The view model is read once per click. If none is set, the switch does nothing for any
        // id.
        FormImageViewModel viewModel = this.viewModel;

        switch(sourceId) {
            // The camera icon (1), the preview (2) and the choose button (3) of the primary slot
            // all lead to the same call.
            case 1: {
                if (viewModel != null) {
                    viewModel.takeFormPhoto();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.takeFormPhoto();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.takeFormPhoto();
                }
                break;
            }
            // The secondary slot's camera icon (4), preview (5) and choose button (6) all lead to
            // takeKtpPhoto.
            case 4: {
                if (viewModel != null) {
                    viewModel.takeKtpPhoto();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.takeKtpPhoto();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.takeKtpPhoto();
                }
                break;
            }
        }
    }
}
