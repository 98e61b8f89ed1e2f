/*
 * Shows the limited conventional front card layout. onCreate registers the fragment as its view
 * model's navigator, and createViewModel hands BaseFragment that same instance, so both depend on
 * the field being set first. Views found by id are kept in a map until onDestroyView clears it.
 * Companion.newInstance builds a fragment with no arguments.
 */
package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseFragment;
import or.id.aaji.agent.ui.base.BaseViewModel;

/**
 * Fragment for the limited conventional front card. Its view model arrives through
 * ConventionalLimitedFrontFragmentInjector.
 */
public final class ConventionalLimitedFrontFragment extends
        BaseFragment implements ConventionalLimitedFrontView {

    /**
     * Stays null until injected; onCreate calls setNavigator on it, so it must be set before
     * onCreate runs.
     */
    public ConventionalLimitedFrontViewModel viewModel;

    public ConventionalLimitedFrontViewModel getInjectedViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getInjectedViewModel().setNavigator(this);
        this.setHasOptionsMenu(true);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_license_card_conventional_limited_front;
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.getInjectedViewModel();
    }

    public static final ConventionalLimitedFrontFragment.Companion Companion
            = new ConventionalLimitedFrontFragment.Companion();

    /**
     * Dropping the cache here keeps lookups after a new view is created from returning views of
     * the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View findCachedViewById(int i) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView;
        View view;
        // A miss, including a cached null, falls through to findViewById on the root view; with no
        // root view it returns null and caches nothing.
        if((cachedView = (View)this.viewCache.get(i)) == null) {

            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(i);
            this.viewCache.put(i, view);
        } else {
            view = cachedView;
        }

        return view;
    }

    public static final class Companion {
        public final ConventionalLimitedFrontFragment newInstance() {
            return new ConventionalLimitedFrontFragment();
        }

        private Companion() {
        }

    }
}
