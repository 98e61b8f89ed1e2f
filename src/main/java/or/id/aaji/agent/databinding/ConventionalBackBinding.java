/*
 * Declares the abstract binding for the conventional card back, holding the
 * ConventionalBackViewModel that the generated subclass reads and passing the observable slot
 * count to ViewDataBinding.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackViewModel;

public abstract class ConventionalBackBinding extends ViewDataBinding {

    protected ConventionalBackViewModel viewModel;

    protected ConventionalBackBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
