/*
 * Abstract ViewDataBinding base that only adds a protected ReviewViewModel slot for subclasses and
 * forwards the binding component, root view and observable-slot count unchanged.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.registration.review.ReviewViewModel;

public abstract class ReviewBaseBinding extends ViewDataBinding {

    protected ReviewViewModel viewModel;

    protected ReviewBaseBinding(DataBindingComponent _BindingComponent, View _root, int _localFieldCount) {
        super(_BindingComponent, _root, _localFieldCount);
    }
}
