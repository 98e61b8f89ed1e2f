/*
 * Holds the views and view-model slot shared by the license screen binding: a pager, its worm dot
 * indicator and a linear container, all fixed at construction, and a view model that a subclass
 * assigns and binds.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import or.id.aaji.agent.ui.elicense.ELicenseViewModel;

public abstract class ELicenseBaseBinding extends ViewDataBinding {

  public final WormDotsIndicator dotsIndicator;

  public final LinearLayout indicatorContainer;

  public final ViewPager viewPager;

  /**
   * Stays null until a subclass setter assigns it; subclass refreshes read it from here.
   */
  protected ELicenseViewModel viewModel;

  protected ELicenseBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator dotsIndicator, LinearLayout indicatorContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }
}
