package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontViewModel;

/**
 * Base binding for the limited front card. Its view model type is ConventionalLimitedFrontViewModel,
 * a different class from the ConventionalFrontViewModel of the full conventional front card.
 */
public abstract class ConventionalLimitedFrontBinding extends ViewDataBinding {

    protected ConventionalLimitedFrontViewModel viewModel;

    protected ConventionalLimitedFrontBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
