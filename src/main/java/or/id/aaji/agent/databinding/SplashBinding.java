/*
 * Abstract base for the splash screen binding. It only holds the SplashViewModel field for the
 * generated subclass.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {


    protected SplashViewModel viewModel;

    protected SplashBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
