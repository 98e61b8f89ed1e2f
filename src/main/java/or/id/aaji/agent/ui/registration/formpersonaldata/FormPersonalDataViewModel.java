package or.id.aaji.agent.ui.registration.formpersonaldata;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import java.util.Calendar;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.request.IdRequest;
import or.id.aaji.agent.response.CityResponse;
import or.id.aaji.agent.response.ProvinceResponse;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.model.NamedItem;
import or.id.aaji.agent.model.NamedRef;
import or.id.aaji.agent.ui.base.BaseViewModel;
import or.id.aaji.agent.util.DateUtils;

/**
 * View model for the personal-data form. It exposes observable fields for data binding and drives
 * the screen through the navigator, which may be null, so every call on the navigator is guarded.
 */
public final class FormPersonalDataViewModel extends BaseViewModel<FormPersonalDataView> {
    private final ObservableField<Company> company = new ObservableField<>();

    private final ObservableField<String> name = new ObservableField<>("");

    private final ObservableField<String> address = new ObservableField<>("");

    private final ObservableField<String> idCardNumber = new ObservableField<>("");

    private final ObservableField<String> phoneNumber = new ObservableField<>("");

    private final ObservableField<NamedRef> province = new ObservableField<>();

    private final ObservableField<NamedItem> city = new ObservableField<>();

    private final ObservableField<Calendar> birthDate = new ObservableField<>();

    // Formatted text of birthDate, recomputed whenever birthDate changes
    private final ObservableField<String> birthDateText = new ObservableField(new Observable[]{birthDate}) {

        // Data binding calls this each time birthDate notifies, so the text is derived on read and
        // never stored.
        @Override
        public Object get() {
            return getFormattedBirthDate();
        }

        // With no date chosen, a null time is passed to DateUtils.formatLongDate, and the text is
        // whatever that returns for null.
        public String getFormattedBirthDate() {
            Calendar calendar = getBirthDate().get();
            return DateUtils.formatLongDate(calendar != null ? calendar.getTime() : null);
        }
    };

    /**
     * Spinner positions of gender, religion and last education. All start at 0, the "choose"
     * entry, which the activity treats as nothing selected.
     */
    private final ObservableInt gender = new ObservableInt(0);

    private final ObservableInt religion = new ObservableInt(0);

    private final ObservableInt lastEducation = new ObservableInt(0);

    private final ObservableBoolean provinceLoading = new ObservableBoolean(false);

    private final ObservableBoolean provinceErrorVisible = new ObservableBoolean(false);

    private final ObservableBoolean cityLoading = new ObservableBoolean(false);

    private final ObservableBoolean cityErrorVisible = new ObservableBoolean(false);

    /** The city request in flight, dropped when another province is picked. */
    private Disposable cityRequest;

    public FormPersonalDataViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    /**
     * Loads the cities of the selected province by its id. With no province selected it returns at
     * once and leaves the progress and error flags untouched.
     */
    public final void fetchCities() {
        NamedRef selected = province.get();
        if(selected != null) {
            int id = selected.getId();
            cityLoading.set(true);
            cityErrorVisible.set(false);
            // The subscription is added to the composite disposable, so it ends with the view
            // model instead of calling back into a screen that has gone. An earlier request still
            // in flight is disposed, so its late list can't replace this province's cities.
            if (cityRequest != null) getCompositeDisposable().remove(cityRequest);
            getCompositeDisposable().add(cityRequest = getApiHelper().getCity(new IdRequest(id)).compose(getSchedulerProvider().ioToMain())
                    .subscribe(new Consumer<CityResponse>() {
                        @Override
                        public final void accept(CityResponse response) {
                            // Success clears both the progress and the error flags before handing
                            // the list to the view.
                            getCityLoading().set(false);
                            getCityErrorVisible().set(false);
                            FormPersonalDataView view = getNavigator();
                            if(view != null) {
                                view.showCities(response.getCity());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // Failure reports the throwable first, then turns progress off and the
                            // error flag on.
                            FormPersonalDataView view = getNavigator();
                            if(view != null) {
                                view.showError(throwable);
                            }
                            getCityLoading().set(false);
                            getCityErrorVisible().set(true);
                        }
                    }));
        }
    }

    /**
     * Company row click: shows loading, then hands the current company to the view, which opens the
     * company picker. The navigator is read again before the second call, and each call is skipped
     * while it is null.
     */
    public final void onCompanyClick() {
        FormPersonalDataView view = getNavigator();
        if(view != null) {
            view.hideKeyboard();
        }
        view = getNavigator();
        if(view != null) {
            view.openCompanyPicker(company.get());
        }
    }

    /**
     * Birth date click: shows loading, then passes the chosen birth date, which is null until one
     * is set.
     */
    public final void onBirthDateClick() {
        FormPersonalDataView view = getNavigator();
        if(view != null) {
            view.hideKeyboard();
        }
        view = getNavigator();
        if(view != null) {
            view.showBirthDate(birthDate.get());
        }
    }

    public final ObservableField<Company> getCompany() {
        return company;
    }

    public final ObservableField<String> getName() {
        return name;
    }

    public final ObservableField<String> getAddress() {
        return address;
    }

    public final ObservableField<String> getIdCardNumber() {
        return idCardNumber;
    }

    public final ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    public final ObservableField<NamedRef> getProvince() {
        return province;
    }

    public final ObservableField<NamedItem> getCity() {
        return city;
    }

    public final ObservableField<Calendar> getBirthDate() {
        return birthDate;
    }

    public final ObservableField<String> getBirthDateText() {
        return birthDateText;
    }

    public final ObservableInt getGender() {
        return gender;
    }

    public final ObservableInt getReligion() {
        return religion;
    }

    public final ObservableInt getLastEducation() {
        return lastEducation;
    }

    public final ObservableBoolean getProvinceLoading() {
        return provinceLoading;
    }

    public final ObservableBoolean getProvinceErrorVisible() {
        return provinceErrorVisible;
    }

    public final ObservableBoolean getCityLoading() {
        return cityLoading;
    }

    public final ObservableBoolean getCityErrorVisible() {
        return cityErrorVisible;
    }

    /**
     * When provinces are cached, shows them at once. Otherwise it shows the loading indicator. In
     * both cases it hides the reload button and still refreshes the list from the API.
     */
    public final void loadProvinces() {
        if(!getHawkHelper().getProvinceList().isEmpty()) {
            FormPersonalDataView view = getNavigator();
            if(view != null) {
                view.showProvinces(getHawkHelper().getProvinceList());
            }
        }else {
            provinceLoading.set(true);
        }
        provinceErrorVisible.set(false);
        getCompositeDisposable().add(getApiHelper().getProvinces().compose(getSchedulerProvider().ioToMain())
                .subscribe(new Consumer<ProvinceResponse>() {
                    @Override
                    public final void accept(ProvinceResponse response) {
                        getProvinceLoading().set(false);
                        getProvinceErrorVisible().set(false);
                        // The fetched list replaces the cached one, and the view gets the list
                        // read back from storage.
                        getHawkHelper().setProvinceList(response.getProvince());
                        FormPersonalDataView view = getNavigator();
                        if(view != null) {
                            view.showProvinces(getHawkHelper().getProvinceList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        FormPersonalDataView view = getNavigator();
                        if(view != null) {
                            view.showError(throwable);
                        }
                        // On failure the reload button comes back only when nothing is cached. With a
                        // cached list it stays hidden, because those items were already shown.
                        provinceLoading.set(false);
                        if(getHawkHelper().getProvinceList().isEmpty()) {
                            provinceErrorVisible.set(true);
                        }
                    }
                }));
    }
}
