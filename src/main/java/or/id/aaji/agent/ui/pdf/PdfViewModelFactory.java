/*
 * Builds a new PdfViewModel from the four collaborators on each call. PdfViewModelProvider calls
 * it and rejects a null result.
 */
package or.id.aaji.agent.ui.pdf;

import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import app.core.util.rx.scheduler.provider.SchedulerProvider;

public final class PdfViewModelFactory {

    public final PdfViewModel createPdfViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        return new PdfViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
