/*
 * Holds the registration answers shown on the review screen as bindable observable fields:
 * personal data, birth date, spinner positions, work history, referral source, a code and two
 * image URIs. It starts no requests and has no logic beyond the derived birth date text. Every
 * value stays at its initial empty string, zero, false or null until a caller writes through the
 * getters. The only internal link is birthDateText, which listens to birthDate and formats it on
 * each read.
 */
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
 * Uses ReviewView as its navigator type, though no method here calls the navigator.
 */
public final class ReviewViewModel extends BaseViewModel<ReviewView> {

    /**
     * Company starts null, while the text fields below start as empty strings, so a fresh form
     * reads "" rather than null.
     */
    private final ObservableField<Company> company = new ObservableField<>();

    private final ObservableField<String> name = new ObservableField<>("");

    private final ObservableField<String> address = new ObservableField<>("");

    private final ObservableField<String> idCardNumber = new ObservableField<>("");

    private final ObservableField<String> phoneNumber = new ObservableField<>("");

    private final ObservableField<NamedRef> province = new ObservableField<>();

    private final ObservableField<NamedItem> city = new ObservableField<>();

    /**
     * Source of birthDateText. It must stay declared above that field, since Java runs field
     * initializers in order and the dependency array would otherwise capture null.
     */
    private final ObservableField<Calendar> birthDate = new ObservableField<>();

    // Formatted text of birthDate, recomputed whenever birthDate changes
    private final ObservableField<String> birthDateText = new ObservableField(new Observable[]{birthDate}) {

        // Overridden so the text is computed on every read instead of stored. Returning Object
        // follows from the raw ObservableField type.
        @Override
        public Object get() {
            return getFormattedBirthDate();
        }

        // Reads the outer birthDate. With no date chosen it passes null to the formatter instead
        // of calling getTime on null; for example, a set Calendar is turned into a Date and
        // formatted as a long date.
        public String getFormattedBirthDate() {
            Calendar calendar = getBirthDate().get();
            return DateUtils.formatLongDate(calendar != null ? calendar.getTime() : null);
        }
    };

    /**
     * The four spinner positions start at 0.
     */
    private final ObservableInt gender = new ObservableInt(0);

    private final ObservableInt religion = new ObservableInt(0);

    private final ObservableInt lastEducation = new ObservableInt(0);

    /**
     * The fourth spinner position, present here but not on the personal data form.
     */
    private final ObservableInt sourceInformation = new ObservableInt(0);

    /**
     * Whether the applicant has worked before; starts false.
     */
    private final ObservableBoolean hasWork = new ObservableBoolean(false);

    /**
     * Previous employer, null until set, just like company.
     */
    private final ObservableField<Company> lastCompany = new ObservableField<>();

    private final ObservableField<String> sourceAgentCode = new ObservableField<>("");

    private final ObservableField<String> sourceName = new ObservableField<>("");

    private final ObservableField<String> sourcePhoneNumber = new ObservableField<>("");

    /**
     * The referral fields and this code all start as empty strings.
     */
    private final ObservableField<String> aajiCode = new ObservableField<>("");

    /**
     * Photo and ID-card URIs stay null until something sets them.
     */
    private final ObservableField<Uri> photoUri = new ObservableField<>();

    private final ObservableField<Uri> idCardUri = new ObservableField<>();

    /**
     * Only passes the four dependencies to BaseViewModel; constructing it triggers no loading or
     * network work.
     */
    public ReviewViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    /**
     * Each getter returns the live observable field itself, so writes made by a binding or the
     * fragment change this view model's state directly.
     */
    public final ObservableField<String> getSourcePhoneNumber() {
        return sourcePhoneNumber;
    }

    public final ObservableField<String> getAajiCode() {
        return aajiCode;
    }

    public final ObservableField<Uri> getPhotoUri() {
        return photoUri;
    }

    public final ObservableField<Uri> getIdCardUri() {
        return idCardUri;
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

    public final ObservableInt getSourceInformation() {
        return sourceInformation;
    }

    public final ObservableBoolean getHasWork() {
        return hasWork;
    }

    public final ObservableField<Company> getLastCompany() {
        return lastCompany;
    }

    public final ObservableField<String> getSourceAgentCode() {
        return sourceAgentCode;
    }

    public final ObservableField<String> getSourceName() {
        return sourceName;
    }
}
