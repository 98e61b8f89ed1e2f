/*
 * Binds a ConventionalBackViewModel to a three-view layout, where cardBackground drives the
 * RelativeLayout background and cardIcon drives the image. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes those bits and
 * refreshes just the matching views. Bits 0x1 and 0x2 mark the two fields, 0x4 a new view model
 * and 0x8 a full invalidation.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackViewModel;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.RelativeLayoutBindings;

public class ConventionalBackBindingImpl extends ConventionalBackBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsArray;

    static {
        includedLayouts = null;
        viewIdsArray = null;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x8. It
     * is read and written only while holding this object's lock.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootConstraintLayout;
    private final RelativeLayout relativeLayout;
    private final AppCompatImageView imageView;

    public ConventionalBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 3 tagged views of the root into an array, and the private
        // constructor casts indices 0 to 2 of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsArray));
    }

    private ConventionalBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, numbered by CARD_BACKGROUND and CARD_ICON.
        super(bindingComponent, root, 2);
        rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag(null);
        imageView = (AppCompatImageView) bindings[2];
        imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views, even before a view model is
        // set.
        invalidateAll();
    }

    public void setViewModel(ConventionalBackViewModel inViewModel) {
        viewModel = inViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model refreshes both views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConventionalBackViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case CARD_BACKGROUND :
                return onChangeViewModelCardBackground((ObservableField<Integer>) object, fieldId);
            case CARD_ICON :
                return onChangeViewModelCardIcon((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardBackground(ObservableField<Integer> cardBackground, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports. Any other id returns
        // false, meaning no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardIcon(ObservableField<Integer> cardIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that lands during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCardBackgroundGet = 0;
        ObservableField<Integer> viewModelCardBackground = null;
        int viewModelCardIconGet = 0;
        ConventionalBackViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelCardIcon = null;

        // Example: after only cardIcon changes, the flags are 0x2. Since 0x2 & 0xd is 0, the
        // background is skipped; since 0x2 & 0xe is 0x2, the icon is reread.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardBackground
                    viewModelCardBackground = viewModel.getCardBackground();
                }
                // Re-registering slot 0 with the field just read keeps listening to the current
                // model's observable, or to none when the model is null.
                updateRegistration(0, viewModelCardBackground);

                // read viewModel.cardBackground.get()
                viewModelCardBackgroundGet = ViewDataBinding.safeUnbox(
                        viewModelCardBackground != null ? viewModelCardBackground.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardIcon
                    viewModelCardIcon = viewModel.getCardIcon();
                }
                updateRegistration(1, viewModelCardIcon);

                // read viewModel.cardIcon.get()
                viewModelCardIconGet = ViewDataBinding.safeUnbox(
                        viewModelCardIcon != null ? viewModelCardIcon.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or a null field, safeUnbox yields 0, and that 0 is still passed on.
            RelativeLayoutBindings.setBackgroundResIfValid(this.relativeLayout, viewModelCardBackgroundGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindings.setImageResIfValid(this.imageView, viewModelCardIconGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private static final int CARD_BACKGROUND = 0;
    private static final int CARD_ICON = 1;
}
