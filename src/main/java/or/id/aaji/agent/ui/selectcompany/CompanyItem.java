/*
 * Wraps one Company in an observable field so a data-bound list row can read it; the constructor
 * fills the field once.
 */
package or.id.aaji.agent.ui.selectcompany;

import android.databinding.ObservableField;

import or.id.aaji.agent.model.Company;

public final class CompanyItem {

    private final ObservableField<Company> company;

    public final ObservableField<Company> getCompany() {
        return company;
    }

    public CompanyItem(Company company) {
        this.company = new ObservableField<>();
        this.company.set(company);
    }
}
