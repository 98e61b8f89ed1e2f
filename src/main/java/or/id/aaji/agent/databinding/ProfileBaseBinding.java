/*
 * Base class for the profile screen binding. It exposes a container layout and four text views
 * (genderText, agentCodeValueText, licenseCodeText, activeStatusText) as public final fields set
 * once at construction, and it holds the ProfileViewModel for the subclass to bind.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import or.id.aaji.agent.ui.profile.ProfileViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatTextView genderText;
    public final AppCompatTextView agentCodeValueText;
    public final AppCompatTextView licenseCodeText;
    public final AppCompatTextView activeStatusText;
    protected ProfileViewModel profileViewModel;

    /**
     * Stores each view reference as given; localFieldCount is passed through to ViewDataBinding as
     * the number of tracked observables.
     */
    protected ProfileBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout container, AppCompatTextView genderText, AppCompatTextView agentCodeValueText, AppCompatTextView licenseCodeText, AppCompatTextView activeStatusText) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.genderText = genderText;
        this.agentCodeValueText = agentCodeValueText;
        this.licenseCodeText = licenseCodeText;
        this.activeStatusText = activeStatusText;
    }
}
