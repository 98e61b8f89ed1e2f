/*
 * Base binding for the CPD history screen, exposing one RecyclerView fixed at construction and a
 * HistoryCPDViewModel slot that stays null until a subclass assigns it.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import or.id.aaji.agent.ui.historycpd.HistoryCPDViewModel;

public abstract class HistoryCpdBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected HistoryCPDViewModel viewModel;

  protected HistoryCpdBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
