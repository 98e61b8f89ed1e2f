package or.id.aaji.agent.ui.registration.formpersonaldata;

import java.util.Calendar;
import java.util.List;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.model.NamedItem;
import or.id.aaji.agent.model.NamedRef;
import or.id.aaji.agent.ui.base.BaseView;

/**
 * Callbacks the form view model makes on its navigator. The list given to showProvinces is
 * read from storage.
 */
public interface FormPersonalDataView extends BaseView {

    void showBirthDate(Calendar date);

    void showProvinces(List<NamedRef> provinceList);

    void openCompanyPicker(Company company);

    void showCities(List<NamedItem> cityList);
}
