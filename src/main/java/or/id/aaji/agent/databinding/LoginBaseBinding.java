/*
 * Base class for the login screen binding: it holds the LoginViewModel for the subclass and passes
 * the tracked-observable count to ViewDataBinding.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.login.LoginViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {

    protected LoginViewModel loginViewModel;

    protected LoginBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
