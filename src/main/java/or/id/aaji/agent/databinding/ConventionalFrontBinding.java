/*
 * Declares the abstract binding for the conventional card front, holding the
 * ConventionalFrontViewModel that the generated subclass reads and passing the observable slot
 * count to ViewDataBinding.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontViewModel;

public abstract class ConventionalFrontBinding extends ViewDataBinding {

    protected ConventionalFrontViewModel viewModel;

    protected ConventionalFrontBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
