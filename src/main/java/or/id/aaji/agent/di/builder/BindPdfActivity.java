/*
 * Declares the PdfActivity injector, built from a Builder seeded with the activity whose
 * dependencies it injects.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.pdf.PdfActivity;

public abstract class BindPdfActivity {

    public interface PdfActivitySubcomponent extends AndroidInjector<PdfActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<PdfActivity> {}

    }
}
