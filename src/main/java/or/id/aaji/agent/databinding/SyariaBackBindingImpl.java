/*
 * Binds the syariah card back layout to a SyariaBackViewModel, pushing its observable card
 * background resource id into contentLayout and its icon resource id into iconView. Observable
 * callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and refreshes just the views they cover.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackViewModel;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.RelativeLayoutBindings;

public class SyariaBackBindingImpl extends SyariaBackBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings returns only the three tagged views at slots 0 to 2.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final AppCompatImageView iconView;

    /**
     * Bits: 0x1 card background changed, 0x2 icon changed, 0x4 view model replaced, 0x8 full
     * invalidation. It starts at -1 (every bit) so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public SyariaBackBindingImpl(DataBindingComponent _BindingComponent, View _root) {
        this(_BindingComponent, _root, mapBindings(_BindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private SyariaBackBindingImpl(DataBindingComponent _BindingComponent, View _root, Object[] _bindings) {
        // Two observable slots, matching onFieldChange and updateRegistration: 0 is the card
        // background field and 1 is the icon field.
        super(_BindingComponent, _root, 2);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) _bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (AppCompatImageView) _bindings[2];
        this.iconView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    private boolean onChangeViewModelCardBackground(ObservableField<Integer> t, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPksIcon(ObservableField<Integer> t, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SyariaBackViewModel _viewModel) {
        this.viewModel = _viewModel;
        // Bit 0x4 is in both section masks, so executeBindings re-reads and re-registers both
        // fields on the new view model. With a null view model both resource ids unbox to 0.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setViewModel((SyariaBackViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCardBackground((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPksIcon((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<Integer> viewModelPksIcon = null;
        int cardBackgroundRes = 0;
        int pksIconRes = 0;
        ObservableField<Integer> viewModelCardBackground = null;
        synchronized (this) {
            // Read and clear under the lock so that a bit set by a callback during this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyariaBackViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 or 0x1. If only the icon changes, flags are 0x2: this test fails,
            // the 0xe test passes, and only the icon is reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelCardBackground = viewModel != null ? viewModel.getCardBackground() : null;
                updateRegistration(0, viewModelCardBackground);
                Integer viewModelCardBackgroundValue = viewModelCardBackground != null ? viewModelCardBackground.get() : null;
                // safeUnbox turns a missing value into 0.
                cardBackgroundRes = ViewDataBinding.safeUnbox(viewModelCardBackgroundValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelPksIcon = viewModel != null ? viewModel.getPksIcon() : null;
                updateRegistration(1, viewModelPksIcon);
                Integer viewModelPksIconValue = viewModelPksIcon != null ? viewModelPksIcon.get() : null;
                pksIconRes = ViewDataBinding.safeUnbox(viewModelPksIconValue);
            }
        }
        // Written under the same mask it was computed under, so the default 0 is never pushed for
        // a skipped section.
        if ((dirtyFlags & 0xdL) != 0) {
            RelativeLayoutBindings.setBackgroundResIfValid(contentLayout, cardBackgroundRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindings.setImageResIfValid(iconView, pksIconRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
