/*
 * Abstract base for the other-information form binding. It only holds the
 * FormOtherInformationViewModel field and passes the root view and observed-field count to
 * ViewDataBinding.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import app.agent.ui.registration.formotherinformation.FormOtherInformationViewModel;

public abstract class FormOtherInformationBinding extends ViewDataBinding {


    protected FormOtherInformationViewModel viewModel;

    protected FormOtherInformationBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
