/*
 * Abstract base for the form-image screen's binding: it holds the FormImageViewModel that
 * FormImageBindingImpl reads, and passes the root view and observed-field count up to
 * ViewDataBinding.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import app.agent.ui.registration.formimage.FormImageViewModel;

public abstract class FormImageBinding extends ViewDataBinding {


    protected FormImageViewModel viewModel;

    protected FormImageBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
