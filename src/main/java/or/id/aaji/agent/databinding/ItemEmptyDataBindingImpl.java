/*
 * Shows the text held by an ObservableText in the row's message view. setItem and updates to the
 * item's text field set values in mDirtyFlags and request a rebind. executeBindings swaps the
 * values out under the lock, registers the text field in slot 0 and writes its value. It writes
 * null when the item or the field is null.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import or.id.aaji.agent.ui.base.ObservableText;

public class ItemEmptyDataBindingImpl extends ItemEmptyDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView messageText;
    private long mDirtyFlags = -1L;

    public ItemEmptyDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 bound views come back indexed by tag: 0 is the root LinearLayout and 1 is the
        // message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmptyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout)bindings[0]);
        this.root.setTag(null);
        this.messageText = ((TextView)bindings[1]);
        this.messageText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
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
            this.setItem((ObservableText)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(ObservableText item) {
        this.item = item;
        synchronized(this) {
            // Value 2 falls inside the mask of 7 in executeBindings, so the next pass re-reads the
            // text from the new item.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeMessage(ObservableField<String> item, int fieldId) {
        // Field id 0 is the change event an ObservableField sends when its value is set. Any other
        // id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMessage((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String message = null;
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock the setters use keeps a flag set mid-pass for the next
            // rebind rather than dropping it.
            this.mDirtyFlags = 0L;
        }

        ObservableText item = this.item;
        // Values 1 (text field), 2 (item) and 4 (invalidateAll) sum to 7, so any pending change
        // runs the block. For example, a text update sets 1, and 1 & 7 = 1.
        long dirtyFlagsIfItemNull = (dirtyFlags & 7L);
        ObservableField<String> itemText = null;
        if (dirtyFlagsIfItemNull != 0L) {
            if (item != null) {
                itemText = item.getText();
            }

            // Called with null too, which drops the listener on a previous item's text field.
            this.updateRegistration(0, itemText);
            if (itemText != null) {
                message = itemText.get();
            }
        }

        if (dirtyFlagsIfItemNull != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }

    }
}
