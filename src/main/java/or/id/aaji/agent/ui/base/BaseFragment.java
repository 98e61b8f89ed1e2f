/*
 * Base for data-bound fragments: subclasses supply a layout, a view model and the binding variable
 * id, and this class wires them through the lifecycle. onAttach keeps and notifies a BaseActivity
 * host, onCreate injects dependencies and builds the view model, onCreateView inflates the
 * binding, and onViewCreated attaches the view model to it. The BaseView calls and
 * showMessage(String) are passed to the host and do nothing while no BaseActivity host is
 * attached. An id-to-view map, created on first use, caches view lookups until the view is
 * destroyed.
 */
package or.id.aaji.agent.ui.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel<?>> extends Fragment
        implements BaseView {

    /**
     * Null when the context is not a BaseActivity or after onDetach; every forwarding method
     * checks it before use.
     */
    private BaseActivity<?, ?> hostActivity;

    private V viewModel;

    private T binding;
    private View rootView;
    private HashMap<Integer, View> viewCache;

    private void injectParentComponent() {
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            hostActivity = (BaseActivity<?, ?>) context;
            hostActivity.onViewReady();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate() and createViewModel(), so injected fields are set when
        // the view model is built.
        injectParentComponent();
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding stays null if a subclass overrides onCreateView without calling this version;
        // then no variable is set.
        if (binding != null) {
            binding.setVariable(getBindingVariable(), viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (hostActivity != null) {
            hostActivity.showError(throwable);
        }
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutRes();

    public abstract V createViewModel();

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void showMessage(int resId) {
        if (hostActivity != null) {
            hostActivity.showMessage(resId);
        }
    }

    public void showMessage(String message) {
        if (hostActivity != null) {
            hostActivity.showMessage(message);
        }
    }

    /**
     * Checks the cache first, then calls findViewById on the root view and stores the result.
     * Before onCreateView or after the view is gone, getView() is null, so null is returned and
     * nothing is cached. An id that is not found stores null, which reads back as a miss, so the
     * lookup runs again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final BaseActivity<?, ?> getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onDetach() {
        hostActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped and a recreated view
        // gets fresh lookups.
        clearViewCache();
    }

    @Override
    public void hideKeyboard() {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (hostActivity != null) {
            hostActivity.hideProgressDialog();
        }
    }

    @Override
    public void showProgressDialog() {
        if (hostActivity != null) {
            hostActivity.showProgressDialog();
        }
    }

    @Override
    public void finishScreen() {
        if (hostActivity != null) {
            hostActivity.finishScreen();
        }
    }

    @Override
    public void endSession() {
        if (hostActivity != null) {
            hostActivity.endSession();
        }
    }

}
