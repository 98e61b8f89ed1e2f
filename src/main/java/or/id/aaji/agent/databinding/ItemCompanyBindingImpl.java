/*
 * Binds one CompanyItem to the row's name text. setItem and changes to the item's observable
 * company field set values in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those values under the lock, re-registers the company field in local slot 0, and writes
 * the company name. The name is null when any link in the chain is null. Value 1 marks the company
 * field, value 2 the item, and value 4 a full invalidation.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.ui.selectcompany.CompanyItem;

public class ItemCompanyBindingImpl extends ItemCompanyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final AppCompatTextView nameText;
    private long mDirtyFlags = -1L;

    public ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 2 bound views by tag index: index 0 is the root
        // RelativeLayout and index 1 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots; only slot 0, the company field, is
        // registered in executeBindings.
        super(bindingComponent, root, 1, (RelativeLayout)bindings[0]);
        this.nameText = ((AppCompatTextView)bindings[1]);
        this.nameText.setTag(null);
        this.root.setTag(null);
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
            this.setItem((CompanyItem)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(CompanyItem item) {
        this.item = item;
        synchronized(this) {
            // Value 2 falls inside the mask of 7 in executeBindings, so the next pass re-reads the
            // company field from the new item.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeItemCompany(ObservableField<Company> companyField, int fieldId) {
        boolean handled = true;
        // Only field id 0, the event an ObservableField sends when its value is set, marks the row
        // dirty. Other ids return false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return handled;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItemCompany((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String companyName = null;
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and clearing the flags inside the same lock the setters use keeps a change
            // that arrives mid-pass for the next rebind instead of wiping it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CompanyItem item = this.item;
        ObservableField<Company> companyField = null;
        Company company = null;
        long dirtyFlagsIfItemNull = (dirtyFlags & 7L);
        if (dirtyFlagsIfItemNull != 0L) {
            // A null item, company field or company leaves companyName null, which clears nameText.
            if (item != null) {
                companyField = item.getCompany();
            }

            // Registering even a null field releases the listener on the previous item's field, so
            // a reused row stops reacting to the old item.
            this.updateRegistration(0, companyField);
            if (companyField != null) {
                company = companyField.get();
            }

            if (company != null) {
                companyName = company.getCompanyName();
            }
        }

        if (dirtyFlagsIfItemNull != 0L) {
            TextViewBindingAdapter.setText(this.nameText, companyName);
        }

    }
}
