/*
 * Base class for the PDF screen binding. It exposes the given progress bar and web view as public
 * final fields and holds the PdfViewModel.
 */
package or.id.aaji.agent.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import or.id.aaji.agent.ui.pdf.PdfViewModel;

public abstract class PdfBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;
    protected PdfViewModel pdfViewModel;

    protected PdfBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root_, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
