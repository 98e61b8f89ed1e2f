package app.agent.ui.registration.formotherinformation;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class FormOtherInformationViewModel extends BaseViewModel<FormOtherInformationView> {
    /**
     * Defaults are source position 0 ("choose"), hasWork false and no company (null). Text fields
     * start as empty strings, not null.
     */
    private final ObservableInt sourceInformation = new ObservableInt(0);
    private final ObservableBoolean hasWork = new ObservableBoolean(false);
    /**
     * The last company, picked when hasWork is set. Kept separately from sourceInformation.
     */
    private final ObservableField<Company> selectedCompany = new ObservableField<>();
    /**
     * The applicant's own AAJI code, entered with the last company.
     */
    private final ObservableField<String> aajiCode = new ObservableField<>("");
    /**
     * The referring agent's name, AAJI code and phone number (source position 1).
     */
    private final ObservableField<String> sourceName = new ObservableField<>("");
    private final ObservableField<String> sourceAgentCode = new ObservableField<>("");
    private final ObservableField<String> sourcePhoneNumber = new ObservableField<>("");

    public FormOtherInformationViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final ObservableInt getSourceInformation() {
        return this.sourceInformation;
    }

    public final ObservableBoolean getHasWork() {
        return this.hasWork;
    }

    public final ObservableField<Company> getSelectedCompany() {
        return this.selectedCompany;
    }

    public final ObservableField<String> getAajiCode() {
        return this.aajiCode;
    }

    public final ObservableField<String> getSourceName() {
        return this.sourceName;
    }

    public final ObservableField<String> getSourceAgentCode() {
        return this.sourceAgentCode;
    }

    public final ObservableField<String> getSourcePhoneNumber() {
        return this.sourcePhoneNumber;
    }

    /**
     * Shows loading, then hands the current selection to the view. The company is null if none was
     * set, and loading is not hidden here.
     */
    public final void onCompanyClick() {
        FormOtherInformationView view = getNavigator();
        if (view != null) {
            view.hideKeyboard();
        }

        view = getNavigator();
        if (view != null) {
            view.openCompanyPicker(this.selectedCompany.get());
        }
    }
}
