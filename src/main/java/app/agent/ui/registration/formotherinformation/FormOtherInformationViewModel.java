package app.agent.ui.registration.formotherinformation;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import lib.base.android.utils.rx.scheduler.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class FormOtherInformationViewModel extends BaseViewModel<FormOtherInformationView> {
    /**
     * Defaults are index 0, hasWork false and no company (null). Text fields start as empty
     * strings, not null.
     */
    private final ObservableInt selectedCompanyIndex = new ObservableInt(0);
    private final ObservableBoolean hasWork = new ObservableBoolean(false);
    /**
     * Kept separately from selectedCompanyIndex. Nothing in this class keeps the two in step.
     */
    private final ObservableField<Company> selectedCompany = new ObservableField<>();
    private final ObservableField<String> sourceInformation = new ObservableField<>("");
    private final ObservableField<String> sourceName = new ObservableField<>("");
    private final ObservableField<String> sourceAgentCode = new ObservableField<>("");
    private final ObservableField<String> religion = new ObservableField<>("");

    public FormOtherInformationViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final ObservableInt getSelectedCompanyIndex() {
        return this.selectedCompanyIndex;
    }

    public final ObservableBoolean getHasWork() {
        return this.hasWork;
    }

    public final ObservableField<Company> getSelectedCompany() {
        return this.selectedCompany;
    }

    public final ObservableField<String> getSourceInformation() {
        return this.sourceInformation;
    }

    public final ObservableField<String> getSourceName() {
        return this.sourceName;
    }

    public final ObservableField<String> getSourceAgentCode() {
        return this.sourceAgentCode;
    }

    public final ObservableField<String> getReligion() {
        return this.religion;
    }

    /**
     * Shows loading, then hands the current selection to the view. The company is null if none was
     * set, and loading is not hidden here.
     */
    public final void confirmCompany() {
        FormOtherInformationView view = getNavigator();
        if (view != null) {
            view.showLoading();
        }

        view = getNavigator();
        if (view != null) {
            view.onCompanySelected(this.selectedCompany.get());
        }
    }
}
