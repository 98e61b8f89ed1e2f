/*
 * Maps the PDF screen's root layout, progress bar and web view from the inflated view and hands
 * the last two to PdfBaseBinding, where callers reach them directly. The view model is only
 * stored: no observable is registered and no view is written, so the dirty bits only record
 * whether a rebind is pending.
 */
package or.id.aaji.agent.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.pdf.PdfViewModel;

/**
 * Binds the PDF layout. No observables are tracked (local field count 0), so executeBindings() only clears the
 * dirty bits.
 */
public class PdfBinding extends PdfBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps R.id.pbPdf and R.id.wvPdf to slots 1 and 2 of the bindings array, which the
        // constructor casts to ProgressBar and WebView; slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbPdf, 1);
        sViewsWithIds.put(R.id.wvPdf, 2);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PdfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PdfBinding(DataBindingComponent bindingComponent, View root,
                       Object[] bindings) {
        // Local field count 0 matches onFieldChange, which returns false for every input.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (WebView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((PdfViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PdfViewModel viewModel) {
        // Only stores the view model. No dirty bit is set, since executeBindings() reads nothing from it.
        this.pdfViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit set; with nothing bound, any nonzero value just makes
            // hasPendingBindings() report true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
