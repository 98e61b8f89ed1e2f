/*
 * Declares the abstract binding for the certification detail screen. It holds a protected
 * DetailCertificationViewModel slot for the generated subclass and four AppCompatTextView
 * references that the subclass hands to the constructor.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel;

public abstract class DetailCertificationBinding extends ViewDataBinding {

    protected DetailCertificationViewModel detailCertificationViewModel;

    /**
     * These are public and final: set once by the constructor in the order the subclass passes
     * them, and readable by any code holding the binding.
     */
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;

    protected DetailCertificationBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                         AppCompatTextView firstTextView, AppCompatTextView secondTextView,
                                         AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
        super(bindingComponent, root_, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
