/*
 * A fragment for the license card front layout, with an injected SyariaFrontViewModel that it
 * registers itself with in onCreate as the navigator. The viewModel field must be assigned before
 * onCreate runs, or getInjectedViewModel throws. View lookups by id are memoized in a lazily
 * created map that is emptied when the fragment's view is destroyed.
 */
package or.id.aaji.agent.ui.licensecard.syariafront;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseFragment;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class SyariaFrontFragment extends BaseFragment implements SyariaFrontView {

    /**
     * Stays null until an injector writes it.
     */
    public SyariaFrontViewModel viewModel;

    public static final Companion Companion = new Companion(null);
    /**
     * Maps a view id to the View found under the fragment's root; it stays null until the first
     * lookup.
     */
    private HashMap viewCache;

    public SyariaFrontViewModel getInjectedViewModel() {
        SyariaFrontViewModel syariaFrontViewModel = this.viewModel;
        if (syariaFrontViewModel == null) {
            // This call throws, so a null field never reaches the return.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return syariaFrontViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getInjectedViewModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_license_card_syaria_front;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This depends on injection already having happened, since reading the field while it is
        // still null throws.
        getInjectedViewModel().setNavigator(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Only a non-null entry counts as a hit; an id that was stored with a null view is
        // searched again on every call.
        if (view != null) {
            return view;
        }
        View rootView = getView();
        // Before the view exists or after it is gone, this returns null and caches nothing.
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views from a destroyed hierarchy from being handed out once the
        // fragment gets a new view.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The fragment is returned without an arguments bundle.
         */
        public final SyariaFrontFragment newInstance() {
            return new SyariaFrontFragment();
        }
    }

}
