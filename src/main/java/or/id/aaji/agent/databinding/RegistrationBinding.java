/*
 * Abstract base for the registration screen's binding. It exposes the flRegistration FrameLayout
 * as a public field and holds the RegistrationViewModel, which subclasses set.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import app.agent.ui.registration.RegistrationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {

    public final FrameLayout flRegistration;

    protected RegistrationViewModel viewModel;

    protected RegistrationBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, FrameLayout flRegistration) {
        super(bindingComponent, root, localFieldCount);
        this.flRegistration = flRegistration;
    }

}
