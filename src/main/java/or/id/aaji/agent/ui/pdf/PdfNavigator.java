package or.id.aaji.agent.ui.pdf;

import or.id.aaji.agent.ui.base.BaseView;

/**
 * Lets the view model hand the loaded document to the screen: the preview goes to showUrl and the
 * data field, the download link, to setDownloadUrl. A failed load asks for showRetryDialog.
 */
public interface PdfNavigator extends BaseView{
    void showUrl(String url);

    void setDownloadUrl(String url);

    void showRetryDialog();
}
