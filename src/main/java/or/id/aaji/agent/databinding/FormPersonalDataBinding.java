package or.id.aaji.agent.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModel;

/**
 * Holds the two spinners of the personal data form and its view model. Subclasses pass
 * localFieldCount, the number of observable slots they track.
 */
public abstract class FormPersonalDataBinding extends ViewDataBinding {
    // views
    public final android.support.v7.widget.AppCompatSpinner spinner1;
    public final android.support.v7.widget.AppCompatSpinner spinner2;
    protected FormPersonalDataViewModel viewModel;

    protected FormPersonalDataBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatSpinner spinner1
        , android.support.v7.widget.AppCompatSpinner spinner2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
    }
}
