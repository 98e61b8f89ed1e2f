/*
 * Binds a company list screen to a SelectCompanyViewModel: a SwipeRefreshLayout root around a
 * RecyclerView. The view model's company list and loading flag are registered as local fields 0
 * and 1. Their changes set bits 0 and 1, which schedule a rebind. executeBindings then pushes the
 * list into the RecyclerView, the loading flag into the refresh spinner and, on view model changes
 * only, the view model's refresh listener into the layout.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import or.id.aaji.agent.ui.selectcompany.CompanyItem;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyViewModel;
import or.id.aaji.agent.util.RecyclerViewUtils;
import or.id.aaji.agent.util.binding.SwipeRefreshBindings;

public class SelectCompanyBindingImpl extends SelectCompanyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bit 0: items, bit 1: loading, bit 2: view model, bit 3: initial bind
    private long mDirtyFlags;
    private final SwipeRefreshLayout swipeRefresh;

    public SelectCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots: the SwipeRefreshLayout root at 0 and the RecyclerView at 1, which the
        // superclass stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the items list (id 0) and the loading flag (id 1).
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 falls under every mask in executeBindings (0xc, 0xd, 0xe), so a full
            // invalidate sets the spinner, the refresh listener and the list all at once.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SelectCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2, which is included in all three masks. A new view model therefore refreshes the
     * listener, the list and the loading state together.
     */
    public void setViewModel(SelectCompanyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList<CompanyItem>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the observed list reported with field id 0 sets bit 0. That bit is in 0xd only,
     * so the list is rebound without re-setting the spinner or the listener.
     */
    private boolean onChangeViewModelItems(ObservableArrayList<CompanyItem> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList<CompanyItem> viewModelItems = null;
        SelectCompanyViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc is bits 2 and 3. The listener depends only on the view model, so changes to
                // the items or the loading flag do not fetch it again.
                if ((dirtyFlags & 0xcL) != 0
                        && viewModel != null) {
                    viewModelOnRefreshListener = viewModel.getSwipeRefreshListener();
                }


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelItems = viewModel.getCompanyItems();
                        }
                        // Re-registers id 0 on the current list, or on null when there is no view
                        // model. A swapped-out list is then no longer observed.
                        updateRegistration(0, viewModelItems);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateRegistration(1, viewModelLoading);


                        // Without a view model or flag, the value stays false, so the spinner is
                        // switched off.
                        if (viewModelLoading != null) {
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs under 0xe, so the spinner follows each loading change and each new view model.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener may be null here when there is no view model. The helper receives it as
            // it is.
            SwipeRefreshBindings.setOnRefreshListenerIfNotNull(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list, or null, goes to the helper whenever the items, the view model or
            // everything is invalidated.
            RecyclerViewUtils.setCompanyItems(this.recyclerView, viewModelItems);
        }
    }
}
