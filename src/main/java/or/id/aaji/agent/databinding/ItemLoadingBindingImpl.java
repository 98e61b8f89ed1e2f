/*
 * Binds the loading row, which has no bound values. Only the root view is mapped, no observable is
 * registered, and executeBindings just clears the dirty flags. setItem records the holder without
 * marking anything dirty.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import or.id.aaji.agent.ui.base.ListenerHolder;

public class ItemLoadingBindingImpl extends ItemLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only 1 view is mapped: index 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            // With no fields or views to update, 2 is the only flag. It keeps hasPendingBindings
            // true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // variable id 1 is the item
        if (variableId == 1) {
            this.setItem((ListenerHolder)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(ListenerHolder item) {
        // executeBindings never reads item, so no flag or rebind follows from setting it.
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}
