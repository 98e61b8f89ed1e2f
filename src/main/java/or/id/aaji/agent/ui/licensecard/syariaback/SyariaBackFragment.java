/*
 * Shows the fragment_license_card_syaria_back layout bound to an injected SyariaBackViewModel. The
 * view model must be in the public viewModel field, set by SyariaBackFragmentInjector, before
 * onCreate hands the fragment to it as navigator; onViewCreated then asks it to prepare the view.
 * A lazily created map caches child views by id and is emptied in onDestroyView. Instances come
 * from Companion.newInstance().
 */
package or.id.aaji.agent.ui.licensecard.syariaback;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseFragment;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class SyariaBackFragment extends
        BaseFragment implements SyariaBackView {

    public SyariaBackViewModel viewModel;

    public SyariaBackViewModel getInjectedViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dereferences the injected field, so a fragment never injected fails here with a
        // NullPointerException.
        this.getInjectedViewModel().setNavigator(this);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getInjectedViewModel().prepareView();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_license_card_syaria_back;
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.getInjectedViewModel();
    }

    public static final SyariaBackFragment.Companion Companion
         = new SyariaBackFragment.Companion();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to views of the destroyed hierarchy, so a recreated view is looked up
        // fresh.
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
        // A cached null looks the same as a miss, so an id that was not found is searched again on
        // each call.
        if((cachedView = (View)this.viewCache.get(i)) == null) {

            View rootView = this.getView();
            // With no root view, null is returned and nothing is cached.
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
        public final SyariaBackFragment newInstance() {
            return new SyariaBackFragment();
        }

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

    }
}
