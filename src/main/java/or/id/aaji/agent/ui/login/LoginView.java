/*
 * Login screen actions beyond BaseView: registration, moving to main, and company or date pickers.
 */
package or.id.aaji.agent.ui.login;

import java.util.Calendar;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.ui.base.BaseView;

public interface LoginView extends BaseView {
    void showRegistration();

    void navigateToMain();

    void openCompanyPicker(Company company);

    void showDatePicker(Calendar date);
}
