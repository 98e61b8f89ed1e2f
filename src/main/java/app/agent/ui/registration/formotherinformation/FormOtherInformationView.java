package app.agent.ui.registration.formotherinformation;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.ui.base.BaseView;

public interface FormOtherInformationView extends BaseView {
    /**
     * Receives the company from confirmCompany after hideKeyboard. It may be null.
     */
    void onCompanySelected(Company company);
}
