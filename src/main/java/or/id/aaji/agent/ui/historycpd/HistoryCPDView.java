package or.id.aaji.agent.ui.historycpd;

import or.id.aaji.agent.ui.base.BaseView;

/**
 * Callbacks from the CPD history view model: the progress dialog (showProgressDialog / hideProgressDialog)
 * and errors (showError), all from BaseView.
 */
public interface HistoryCPDView extends BaseView {
}
