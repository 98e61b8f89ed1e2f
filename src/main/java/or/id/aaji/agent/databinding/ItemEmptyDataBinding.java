/*
 * Declares the typed binding for the empty-data row. The inflate methods pass
 * R.layout.item_empty_data to DataBindingUtil and cast the result to this type. The subclass gets
 * the root LinearLayout through the constructor and stores the ObservableText given to setItem in
 * the protected item field, from which its text is shown.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.ObservableText;

public abstract class ItemEmptyDataBinding extends ViewDataBinding {

    public static ItemEmptyDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemEmptyDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_data, root, attachToRoot, bindingComponent);
    }

    public final LinearLayout root;

    protected ItemEmptyDataBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , LinearLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }

    public abstract void setItem(ObservableText item);

    /**
     * Set by the subclass's setItem and read during its binding pass; null until then.
     */
    protected ObservableText item;
}
