/*
 * Keeps the CPD history screen in step with a HistoryCPDViewModel. It takes six views and a
 * RecyclerView from the inflated layout and writes to them from four observables on the view
 * model: a swipe-refresh spinner, three point-count labels, an action label's color, a note
 * container's visibility, and the item list. Observable changes, setViewModel and invalidateAll
 * only OR bits into mDirtyFlags and request a rebind. executeBindings() later takes those bits
 * under the lock and does the real work. A tap on the action label comes back through onItemClick
 * and calls toggleNote on the current view model.
 */
package or.id.aaji.agent.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.PoinCpd;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.ui.historycpd.CpdItemViewModel;
import or.id.aaji.agent.ui.historycpd.HistoryCPDViewModel;
import or.id.aaji.agent.util.RecyclerViewUtils;
import or.id.aaji.agent.util.binding.SwipeRefreshBindings;

/**
 * Binds a HistoryCPDViewModel to the CPD history layout. Each observable read in executeBindings()
 * is tracked under a local field id from 0 to 3. When one of them changes it sets its own dirty
 * bit, so the next pass rebinds only the views that depend on it.
 */
public class HistoryCpdBinding extends HistoryCpdBaseBinding implements PositionClickListener.Callback {

    /**
     * Null, so mapBindings maps no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * A single PositionClickListener with id 1, attached to actionText; it calls back onItemClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Null, so no extra views are mapped by resource id; all seven come from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1 cpd items, 0x2 cpd info, 0x4 loading state, 0x8 note shown,
    // 0x10 view model, 0x20 initial binding
    private long mDirtyFlags = -1L;

    /**
     * Views taken from bindings[0] to bindings[5]; the RecyclerView in slot 6 goes to the base
     * class instead.
     */
    private final SwipeRefreshLayout swipeRefresh;
    private final TextView pointsText;
    private final TextView primaryModuleText;
    private final TextView optionalModuleText;
    private final TextView actionText;
    private final LinearLayout noteContainer;

    /**
     * mapBindings fills an array of 7 view slots, 0 to 6, which the private constructor then casts
     * by position.
     */
    public HistoryCpdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HistoryCpdBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 4 is the number of tracked observables, the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (RecyclerView) bindings[6]);

        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.pointsText = (TextView) bindings[1];
        this.pointsText.setTag(null);
        this.primaryModuleText = (TextView) bindings[2];
        this.primaryModuleText.setTag(null);
        this.optionalModuleText = (TextView) bindings[3];
        this.optionalModuleText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.noteContainer = (LinearLayout) bindings[5];
        this.noteContainer.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must exist before invalidateAll(), because the rebind that follows (bit 0x20) attaches
        // it to actionText.
        clickListener =  new PositionClickListener(this, 1);

        invalidateAll();
    }

    /**
     * The id is not checked, since clickListener (id 1) is the only listener here; with no view
     * model the tap does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        HistoryCPDViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleNote();
        }
    }

    /**
     * True while any bit set by an observable change, setViewModel or invalidateAll has not yet
     * been cleared by executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and passed to setViewModel; a non-null object of another type
     * makes the cast throw ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((HistoryCPDViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask tested in executeBindings(), so setting a new view model rebinds every
     * view, not only one field.
     */
    public void setViewModel(HistoryCPDViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x20 alone is enough because every mask
            // tested in executeBindings() contains it, and it is the only bit that attaches the
            // click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The ids must match those passed with each observable in executeBindings(): 0 items, 1 cpd info, 2
        // loading, 3 note shown. Each handler marks dirty only for fieldId 0; any other fieldId
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableArrayList<CpdItemViewModel>) object, fieldId);
            case 1 :
                return onPointsChanged((ObservableField<PoinCpd>) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onNoteVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds mask 0x31, which re-reads cpdItems and hands the list to
     * RecyclerViewUtils.setHistoryItems.
     */
    private boolean onItemsChanged(
            ObservableArrayList<CpdItemViewModel> observableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x32, which re-reads the cpd info and rewrites the three point labels.
     */
    private boolean onPointsChanged(
            ObservableField<PoinCpd> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x34, which re-reads isLoading and updates the refresh spinner.
     */
    private boolean onLoadingChanged(
            ObservableBoolean observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x38, which recomputes the action text color and the note container
     * visibility.
     */
    private boolean onNoteVisibleChanged(
            ObservableBoolean observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed under the lock, so a change that arrives during this
     * pass sets a fresh bit for the next pass instead of being lost. Each group re-reads its
     * observable from the current view model and re-registers it under its local id, so a new view
     * model's observables replace the old ones. After all reads, views are written, each under the
     * same mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryCPDViewModel viewModel = this.viewModel;
        // Stays 0 unless the note group runs; it is only written to actionText under mask 0x38,
        // where it has been set.
        int actionTextColor = 0;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener;
        ObservableArrayList<CpdItemViewModel> viewModelCpdItems;
        java.lang.String pointsString;
        java.lang.String primaryModuleString;
        java.lang.String optionalModuleString;
        boolean viewModelIsLoading;
        int noteVisibility;

        // 0x3f covers all six bits; if none is set, every value takes its empty default and, since
        // every later mask lies within 0x3f, no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.refreshListener
            viewModelRefreshListener = (dirtyFlags & 0x30L) != 0 && viewModel != null
                    ? viewModel.getRefreshListener() : null;
            // Mask 0x31: the item list changed, the view model was replaced, or a full rebind is
            // pending.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cpdItems
                    viewModelCpdItems = viewModel.getCpdItems();
                } else {
                    viewModelCpdItems = null;
                }
                // Local field id 0 here must match case 0 in onFieldChange; a null list is
                // passed when there is no view model.
                updateRegistration(0, viewModelCpdItems);
            } else {
                viewModelCpdItems = null;
            }
            // Mask 0x32: cpd info changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<PoinCpd> viewModelCpdInfo;
                if (viewModel != null) {
                    viewModelCpdInfo = viewModel.getCpdInfo();
                } else {
                    viewModelCpdInfo = null;
                }
                updateRegistration(1, viewModelCpdInfo);

                PoinCpd viewModelPointsCpd;
                if (viewModelCpdInfo != null) {
                    viewModelPointsCpd = viewModelCpdInfo.get();
                } else {
                    viewModelPointsCpd = null;
                }
                int totalPoint;
                int modulUtama;
                int modulElective;
                // Without cpd info every count falls back to 0, so the labels still show formatted
                // text with 0 rather than being cleared.
                if (viewModelPointsCpd != null) {
                    totalPoint = viewModelPointsCpd.getTotalPoint();
                    modulUtama = viewModelPointsCpd.getModulUtama();
                    modulElective = viewModelPointsCpd.getModulElective();
                } else {
                    modulElective = 0;
                    totalPoint = 0;
                    modulUtama = 0;
                }
                // Each label comes from a format resource with one int argument; for example, a
                // totalPoint of 12 fills R.string.num_point with 12.
                pointsString = pointsText.getResources().getString(R.string.num_point, totalPoint);
                primaryModuleString = primaryModuleText.getResources().getString(R.string.num_primary_module, modulUtama);
                optionalModuleString = optionalModuleText.getResources().getString(R.string.num_optional_module, modulElective);
            } else {
                // Left null; mask 0x32 did not match, so these values are never written.
                optionalModuleString = null;
                pointsString = null;
                primaryModuleString = null;
            }
            // Mask 0x34: loading state changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelIsLoadingField;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingField = viewModel.getIsLoading();
                } else {
                    viewModelIsLoadingField = null;
                }
                updateRegistration(2, viewModelIsLoadingField);

                if (viewModelIsLoadingField != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoadingField.get();
                } else {
                    // A missing view model or isLoading field reads as not loading.
                    viewModelIsLoading = false;
                }
            } else {
                viewModelIsLoading = false;
            }
            // Holds the note-shown, view model and full-rebind bits that apply to this group.
            long noteDirty = dirtyFlags & 0x38L;
            if (noteDirty != 0) {
                // read viewModel.noteVisible
                ObservableBoolean viewModelNoteVisibleField = viewModel != null ? viewModel.getNoteVisible() : null;
                updateRegistration(3, viewModelNoteVisibleField);

                boolean viewModelNoteVisible;
                if (viewModelNoteVisibleField != null) {
                    // read viewModel.noteVisible.get()
                    viewModelNoteVisible = viewModelNoteVisibleField.get();
                } else {
                    viewModelNoteVisible = false;
                }
                if (noteDirty != 0) {
                    if (viewModelNoteVisible) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // While the note is shown, the action text is light blue grey. Otherwise the text
                // is tangerine and the note is gone.
                actionTextColor = getColorFromResource(actionText, viewModelNoteVisible ? R.color.light_blue_grey : R.color.tangerine);
                // A missing view model or noteVisible field reads as false, so the note stays GONE
                // and the text uses tangerine.
                noteVisibility = viewModelNoteVisible ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied because mask 0x38 did not match.
                noteVisibility = 0;
            }
        } else {
            // Defaults for a pass with no tracked bit set; none of them reaches a view.
            viewModelRefreshListener = null;
            viewModelCpdItems = null;
            optionalModuleString = null;
            pointsString = null;
            primaryModuleString = null;
            noteVisibility = 0;
            viewModelIsLoading = false;
        }
        // Writes come after all reads, each guarded by the mask of the bits that feed it.
        if ((dirtyFlags & 0x34L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Under 0x30 only: the refresh listener is re-read when the view model is set or on a
            // full rebind, not on any observable change. With no view model a null listener is
            // passed.
            SwipeRefreshBindings.setOnRefreshListenerIfNotNull(this.swipeRefresh, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, pointsString);
            TextViewBindingAdapter.setText(this.primaryModuleText, primaryModuleString);
            TextViewBindingAdapter.setText(this.optionalModuleText, optionalModuleString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.actionText.setTextColor(actionTextColor);
            this.noteContainer.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind attaches the listener; replacing the view model does not reattach
            // it, since onItemClick reads this.viewModel at tap time.
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs when the list changes or the view model is replaced; with no view model the
            // list passed is null.
            RecyclerViewUtils.setHistoryItems(this.recyclerView, viewModelCpdItems);
        }
    }
}
