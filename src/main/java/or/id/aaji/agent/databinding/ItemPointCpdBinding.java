/*
 * Declares the typed binding for the CPD point row. The inflate methods pass
 * R.layout.item_point_cpd to DataBindingUtil and cast the result to this type. Unlike the other
 * row bindings it keeps no view field, only the CpdItemViewModel that a subclass's setItem stores
 * and getItem returns.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.historycpd.CpdItemViewModel;

public abstract class ItemPointCpdBinding extends ViewDataBinding {

    public static ItemPointCpdBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for callers that have none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointCpdBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPointCpdBinding) DataBindingUtil.inflate(inflater, R.layout.item_point_cpd, root, attachToRoot, bindingComponent);
    }

    protected ItemPointCpdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(CpdItemViewModel Item);
    public CpdItemViewModel getItem() { return item; }

    /**
     * Null until a subclass's setItem fills it, so getItem can return null.
     */
    protected CpdItemViewModel item;
}
