/*
 * Holds a mode and the last PdfResponse. loadPdf sends one request per mode: mode 1 calls
 * downloadLku and mode 2 calls downloadCertificate. Both branches follow the same steps. They show
 * progress, subscribe, and on success store the response with setPdf, then pass its preview and
 * data to the navigator and hide progress. On failure they show the error, hide progress and offer
 * a retry. setMode has to be called before loadPdf, because the default mode 0 requests nothing.
 */
package or.id.aaji.agent.ui.pdf;

import io.reactivex.functions.Consumer;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.response.PdfResponse;
import or.id.aaji.agent.storage.PreferenceStorage;
import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.ui.base.BaseViewModel;

/**
 * Loads one of two documents, picked by mode, and pushes its preview link and download link to the
 * screen.
 */
public final class PdfViewModel extends BaseViewModel<PdfNavigator> {
    /**
     * Only 1 and 2 match a case in loadPdf. The int default of 0 leaves loadPdf a no-op until
     * setMode runs.
     */
    private int mode;
    /**
     * Null until the first successful load. Each success replaces it, and a failure leaves it as
     * it was.
     */
    private PdfResponse pdf;

    /**
     * All four collaborators go to BaseViewModel; this class keeps only mode and pdf as its own
     * state.
     */
    public PdfViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    /**
     * Only the next loadPdf call reads the new mode, so a request already sent keeps its endpoint.
     */
    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Called by both success handlers, so each successful load overwrites the earlier document.
     */
    public final void setPdf(PdfResponse pdf) {
        this.pdf = pdf;
    }

    public final int getMode() {
        return mode;
    }

    public final PdfResponse getPdf() {
        return pdf;
    }

    // The mode decides which document is requested; other modes do nothing.
    public final void loadPdf() {
        switch (mode) {
            case 1:
                // Progress is shown before subscribing so that both handlers can hide it. With no
                // navigator attached, the request is still sent.
                PdfNavigator navigator = getNavigator();
                if (navigator != null)
                    navigator.showProgressDialog();
                // The subscription is added to getCompositeDisposable(), where it is held with the
                // view model's other subscriptions.
                getCompositeDisposable().add(getApiHelper().downloadLku()
                        .compose(getSchedulerProvider().<PdfResponse>ioToMain())
                        .subscribe(new Consumer<PdfResponse>() {
                            @Override
                            public void accept(PdfResponse pdfResponse) {
                                // Stored before the navigator hears of it, so getPdf() already
                                // returns the new document when showUrl runs.
                                setPdf(pdfResponse);
                                // Reads back the stored field rather than the argument. A null
                                // response leaves both links untouched, but loading is
                                // still hidden.
                                PdfResponse pdf = getPdf();
                                if (pdf != null) {
                                    // getNavigator() is fetched again before each call. A
                                    // navigator that detaches between the two calls receives only
                                    // the preview.
                                    PdfNavigator navigator = getNavigator();
                                    if (navigator != null)
                                        navigator.showUrl(pdf.getPreview());
                                    PdfNavigator navigator2 = getNavigator();
                                    if (navigator2 != null)
                                        navigator2.setDownloadUrl(pdf.getData());
                                }
                                // Hidden after the links are set, and also when pdf was null.
                                PdfNavigator navigator = getNavigator();
                                if (navigator != null)
                                    navigator.hideProgressDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Order on failure: error first, then progress hidden, then retry.
                                // pdf is not touched, so an earlier document stays in getPdf().
                                PdfNavigator navigator = getNavigator();
                                if (navigator != null)
                                    navigator.showError(throwable);
                                PdfNavigator navigator2 = getNavigator();
                                if (navigator2 != null)
                                    navigator2.hideProgressDialog();
                                PdfNavigator navigator3 = getNavigator();
                                // Shown after hideProgressDialog, so the progress dialog is gone
                                // before the retry dialog appears.
                                if (navigator3 != null)
                                    navigator3.showRetryDialog();
                            }
                        }));
                // Without this break, mode 1 would fall through and also send the mode 2 request.
                break;
            // Repeats the mode 1 flow step for step, and only the endpoint differs. A change to
            // one branch needs the same change in the other.
            case 2:
                PdfNavigator navigator2 = getNavigator();
                if (navigator2 != null)
                    navigator2.showProgressDialog();
                // downloadCertificate takes the place of downloadLku; the result type and the
                // handlers below match mode 1.
                getCompositeDisposable().add(getApiHelper().downloadCertificate()
                        .compose(getSchedulerProvider().<PdfResponse>ioToMain())
                        .subscribe(new Consumer<PdfResponse>() {
                            @Override
                            public void accept(PdfResponse pdfResponse) {
                                setPdf(pdfResponse);
                                PdfResponse pdf = getPdf();
                                if (pdf != null) {
                                    PdfNavigator navigator = getNavigator();
                                    if (navigator != null)
                                        navigator.showUrl(pdf.getPreview());
                                    PdfNavigator navigator2 = getNavigator();
                                    if (navigator2 != null)
                                        navigator2.setDownloadUrl(pdf.getData());
                                }
                                PdfNavigator navigator = getNavigator();
                                if (navigator != null)
                                    navigator.hideProgressDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                PdfNavigator navigator = getNavigator();
                                if (navigator != null)
                                    navigator.showError(throwable);
                                PdfNavigator navigator2 = getNavigator();
                                if (navigator2 != null)
                                    navigator2.hideProgressDialog();
                                PdfNavigator navigator3 = getNavigator();
                                if (navigator3 != null)
                                    navigator3.showRetryDialog();
                            }
                        }));
                break;

        }
    }
}
