/*
 * Lets the view model request a retry dialog or either PDF screen.
 */
package or.id.aaji.agent.ui.detailcertification;

import or.id.aaji.agent.ui.base.BaseView;

public interface DetailCertificationView extends BaseView {

    void showRetryDialog();
    void openLkuPdf();
    void openCertificatePdf();
}
