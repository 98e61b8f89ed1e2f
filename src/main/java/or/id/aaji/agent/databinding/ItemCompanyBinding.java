/*
 * Declares the typed binding for the company list row. The two static inflate methods hand
 * R.layout.item_company to DataBindingUtil and cast the binding it builds to this type. The
 * subclass receives the row's RelativeLayout in its constructor. It also fills the protected item
 * field in setItem, which getItem then reads back.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.selectcompany.CompanyItem;

public abstract class ItemCompanyBinding extends ViewDataBinding {

    public static ItemCompanyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers without a custom component can still
        // inflate a row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompanyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemCompanyBinding) DataBindingUtil.inflate(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
    }

    public final RelativeLayout root;

    protected ItemCompanyBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , RelativeLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }

    public abstract void setItem(CompanyItem item);
    public CompanyItem getItem() { return item; }

    /**
     * Written only by the subclass's setItem, so getItem returns null before the first bind.
     */
    protected CompanyItem item;
}
