/*
 * Declares the typed binding for the loading row. The inflate methods pass R.layout.item_loading
 * to DataBindingUtil and cast the returned binding to this type. The root LinearLayout arrives
 * through the constructor, and the subclass stores the ListenerHolder given to setItem in the
 * protected item field.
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
import or.id.aaji.agent.ui.base.ListenerHolder;

public abstract class ItemLoadingBinding extends ViewDataBinding {

    public static ItemLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.item_loading, root, attachToRoot, bindingComponent);
    }

    public final LinearLayout root;

    protected ItemLoadingBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , LinearLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }

    public abstract void setItem(ListenerHolder item);

    /**
     * Holds whatever setItem last received; null before the first call.
     */
    protected ListenerHolder item;
}
