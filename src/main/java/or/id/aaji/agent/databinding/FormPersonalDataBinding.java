/*
 * Declares the binding type for a personal data form: it exposes the city and province spinners
 * and holds a FormPersonalDataViewModel for a concrete binding to read.
 */
package or.id.aaji.agent.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModel;

public abstract class FormPersonalDataBinding extends ViewDataBinding {
    // views
    public final android.support.v7.widget.AppCompatSpinner sCity;
    public final android.support.v7.widget.AppCompatSpinner sProvince;
    /**
     * Protected so that a subclass can read it while binding; nothing in this class sets it.
     */
    protected FormPersonalDataViewModel viewModel;

    protected FormPersonalDataBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatSpinner sCity
        , android.support.v7.widget.AppCompatSpinner sProvince
        ) {
        super(bindingComponent, root, localFieldCount);
        this.sCity = sCity;
        this.sProvince = sProvince;
    }
}
