package or.id.aaji.agent.ui.registration.review;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;

import java.util.Calendar;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.model.NamedItem;
import or.id.aaji.agent.model.NamedRef;
import or.id.aaji.agent.ui.base.BaseViewModel;
import or.id.aaji.agent.util.DateUtils;

/**
 * View model for the review screen. It only holds observable state for binding and starts no
 * requests.
 */
public final class ReviewViewModel extends BaseViewModel<ReviewView> {

    private final ObservableField<Company> personalData = new ObservableField<>();

    private final ObservableField<String> firstName = new ObservableField<>("");

    private final ObservableField<String> lastName = new ObservableField<>("");

    private final ObservableField<String> middleName = new ObservableField<>("");

    private final ObservableField<String> email = new ObservableField<>("");

    private final ObservableField<NamedRef> selectedItem = new ObservableField<>();

    private final ObservableField<NamedItem> countryList = new ObservableField<>();

    private final ObservableField<Calendar> birthDate = new ObservableField<>();

    // Formatted text of birthDate, recomputed whenever birthDate changes
    private final ObservableField<String> birthDateText = (ObservableField) new ObservableField(new Observable[]{(Observable) birthDate}) {

        @Override
        public Object get() {
            return getFormattedBirthDate();
        }

        // A null birthDate passes a null time to DateUtils.formatLongDate.
        public String getFormattedBirthDate() {
            Calendar calendar = (Calendar) getBirthDate().get();
            return DateUtils.formatLongDate(calendar != null ? calendar.getTime() : null);
        }
    };

    /**
     * The four position fields start at 0 and are exposed only through the getters named
     * ...Visible below.
     */
    private final ObservableInt genderPosition = new ObservableInt(0);

    private final ObservableInt cityPosition = new ObservableInt(0);

    private final ObservableInt provincePosition = new ObservableInt(0);

    private final ObservableInt districtPosition = new ObservableInt(0);

    /**
     * Loading starts off and is reachable only through getLoadingVisible.
     */
    private final ObservableBoolean loadingState = new ObservableBoolean(false);

    private final ObservableField<Company> reviewData = new ObservableField<>();

    private final ObservableField<String> reviewFirstName = new ObservableField<>("");

    private final ObservableField<String> reviewLastName = new ObservableField<>("");

    private final ObservableField<String> reviewMiddleName = new ObservableField<>("");

    private final ObservableField<String> reviewEmail = new ObservableField<>("");

    /**
     * Photo and signature URIs stay null until something sets them.
     */
    private final ObservableField<Uri> photoUri = new ObservableField<>();

    private final ObservableField<Uri> signatureUri = new ObservableField<>();

    public ReviewViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final ObservableField<String> getReviewMiddleName() {
        return reviewMiddleName;
    }

    public final ObservableField<String> getReviewEmail() {
        return reviewEmail;
    }

    public final ObservableField<Uri> getPhotoUri() {
        return photoUri;
    }

    public final ObservableField<Uri> getSignatureUri() {
        return signatureUri;
    }

    public final ObservableField<Company> getPersonalData() {
        return personalData;
    }

    public final ObservableField<String> getFirstName() {
        return firstName;
    }

    public final ObservableField<String> getLastName() {
        return lastName;
    }

    public final ObservableField<String> getMiddleName() {
        return middleName;
    }

    public final ObservableField<String> getEmail() {
        return email;
    }

    public final ObservableField<NamedRef> getSelectedItem() {
        return selectedItem;
    }

    public final ObservableField<NamedItem> getCountryList() {
        return countryList;
    }

    public final ObservableField<Calendar> getBirthDate() {
        return birthDate;
    }

    public final ObservableField<String> getBirthDateText() {
        return birthDateText;
    }

    /**
     * Returns genderPosition. Bindings must use the getter name, which differs from the field
     * name.
     */
    public final ObservableInt getPersonalDataVisible() {
        return genderPosition;
    }

    /**
     * Returns cityPosition under the getter name getFirstNameVisible.
     */
    public final ObservableInt getFirstNameVisible() {
        return cityPosition;
    }

    /**
     * Returns provincePosition under the getter name getLastNameVisible.
     */
    public final ObservableInt getLastNameVisible() {
        return provincePosition;
    }

    /**
     * Returns districtPosition under the getter name getEmailVisible.
     */
    public final ObservableInt getEmailVisible() {
        return districtPosition;
    }

    public final ObservableBoolean getLoadingVisible() {
        return loadingState;
    }

    public final ObservableField<Company> getReviewData() {
        return reviewData;
    }

    public final ObservableField<String> getReviewFirstName() {
        return reviewFirstName;
    }

    public final ObservableField<String> getReviewLastName() {
        return reviewLastName;
    }
}
