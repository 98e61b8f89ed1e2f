/*
 * Five navigation callbacks beyond BaseView; MainActivity implements each by starting another
 * activity.
 */
package or.id.aaji.agent.ui.main;

import or.id.aaji.agent.ui.base.BaseView;

public interface MainView extends BaseView {
    void openELicense();

    void openHistoryCPD();

    void openProfile();

    void openCertificationDetail();

    void openExamResult();
}
