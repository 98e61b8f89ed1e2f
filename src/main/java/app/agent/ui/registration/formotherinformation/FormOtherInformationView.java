package app.agent.ui.registration.formotherinformation;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.ui.base.BaseView;

public interface FormOtherInformationView extends BaseView {
    /**
     * Receives the company from onCompanyClick after hideKeyboard. It may be null.
     */
    void openCompanyPicker(Company company);
}
