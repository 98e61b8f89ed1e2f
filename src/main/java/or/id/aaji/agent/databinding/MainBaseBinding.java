/*
 * Base class for the main screen binding. It exposes the toolbar, the agent name label and two
 * icons as public final fields that callers use directly, and it holds the MainViewModel for the
 * subclass.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import or.id.aaji.agent.ui.main.MainViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final AppCompatImageView closeMessageIcon;
    public final AppCompatImageView rightIcon;
    public final Toolbar toolbar;
    public final TextView agentNameText;
    protected MainViewModel mainViewModel;

    /**
     * Stores the four view references as given; localFieldCount goes to ViewDataBinding as the
     * number of tracked observables.
     */
    protected MainBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, AppCompatImageView closeMessageIcon, AppCompatImageView rightIcon, Toolbar toolbar, TextView agentNameText) {
        super(bindingComponent, root_, localFieldCount);
        this.closeMessageIcon = closeMessageIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
        this.agentNameText = agentNameText;
    }
}
