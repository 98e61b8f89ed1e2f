/*
 * Hosts the front face of the conventional licence card. The fragment gives the base class its
 * layout resource and its injected view model, and registers itself as that model's navigator in
 * onCreate. ConventionalFrontFragmentInjector must fill the viewModel field before onCreate, which
 * dereferences it. Views found by id are memoised in viewCache until onDestroyView clears them.
 */
package or.id.aaji.agent.ui.licensecard.conventionalfront;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseFragment;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class ConventionalFrontFragment extends BaseFragment implements ConventionalFrontView {

    /**
     * Factory's constructor is private, so this static instance is the only route to newInstance,
     * which returns a fragment with no arguments.
     */
    public static final Factory Companion = new Factory();
    public ConventionalFrontViewModel viewModel;
    private HashMap viewCache;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_license_card_conventional_front;
    }

    public ConventionalFrontViewModel getInjectedViewModel() {
        return viewModel;
    }

    public static final class Factory {
        private Factory() {
        }

        public final ConventionalFrontFragment newInstance() {
            return new ConventionalFrontFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectedViewModel().setNavigator(this);
        this.setHasOptionsMenu(true);
    }

    @Override
    public BaseViewModel createViewModel() {
        return getInjectedViewModel();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A cache hit returns at once. A miss, or a stored null, triggers a search of the current
        // root view.
        android.view.View view = (android.view.View) viewCache.get(i);
        if (view == null) {
            android.view.View rootView = getView();
            if (rootView != null) {
                // If findViewById finds nothing, null is stored, and the next call searches again
                // because a null entry counts as a miss.
                view = rootView.findViewById(i);
                viewCache.put(i, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here stops views from the destroyed hierarchy being returned
        // after the view is recreated.
        clearViewCache();
    }
}
