package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalFrontViewModel;

/**
 * Base binding for the limited front card. Its view model type is ConventionalFrontViewModel from
 * the conventionallimitedfront package, a different class from the one in conventionalfront.
 */
public abstract class ConventionalLimitedFrontBinding extends ViewDataBinding {

    protected ConventionalFrontViewModel viewModel;

    protected ConventionalLimitedFrontBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
