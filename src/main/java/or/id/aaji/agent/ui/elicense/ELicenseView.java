package or.id.aaji.agent.ui.elicense;

import or.id.aaji.agent.ui.base.BaseView;

/**
 * Uses only BaseView callbacks such as showProgressDialog, showError and hideProgressDialog.
 */
public interface ELicenseView extends BaseView { }
