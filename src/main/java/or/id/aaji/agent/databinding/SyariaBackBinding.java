/*
 * Declares the abstract binding for the syaria card back, holding the SyariaBackViewModel that a
 * generated subclass reads and passing on the observable slot count.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackViewModel;

public abstract class SyariaBackBinding extends ViewDataBinding {

    protected SyariaBackViewModel viewModel;

    protected SyariaBackBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
