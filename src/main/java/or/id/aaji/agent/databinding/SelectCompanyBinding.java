/*
 * Abstract base for the company-selection binding. It exposes the RecyclerView and holds the
 * SelectCompanyViewModel that SelectCompanyBindingImpl reads.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import or.id.aaji.agent.ui.selectcompany.SelectCompanyViewModel;

public abstract class SelectCompanyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected SelectCompanyViewModel viewModel;

    protected SelectCompanyBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
