/*
 * Implements PreferenceStorage by storing each value under a fixed string key in Hawk, which
 * MvvmApp.onCreate initializes. The list, profile and CPD points getters return a new default when
 * nothing is stored, while the exam and card sign getters return null. clearAll deletes a fixed
 * set of keys; the company and province lists are not among them, so they survive it.
 */
package or.id.aaji.agent.storage;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.model.DataQr;
import or.id.aaji.agent.model.ExamInfo;
import or.id.aaji.agent.model.HistoryCpd;
import or.id.aaji.agent.model.NamedRef;
import or.id.aaji.agent.model.PoinCpd;
import or.id.aaji.agent.model.Profile;

public final class HawkPreferenceStorage implements PreferenceStorage {

    public static final Companion companion = new Companion(null);

    public HawkPreferenceStorage() {
    }

    @Override
    public List<Company> getCompanyList() {
        // If nothing is stored, this returns an empty list. The Intrinsics check throws if Hawk
        // still gives null, and the cast to List is unchecked.
        Object o = Hawk.get("HAWK_KEY_LIST_COMPANY", CollectionsKt.emptyList());
        Intrinsics.checkExpressionValueIsNotNull(o, "Hawk.get(HAWK_KEY_LIST_COMPANY, emptyList())");
        return (List) o;
    }

    @Override
    public void setCompanyList(List<Company> value) {
        // A null list throws here instead of being stored.
        Intrinsics.checkParameterIsNotNull(value, "value");
        Hawk.put("HAWK_KEY_LIST_COMPANY", value);
    }

    @Override
    public void setCardSign(DataQr card) {
        // The card sign and both exam setters take their value without a null check, unlike the
        // other setters.
        Hawk.put("HAWK_KEY_CARD_SIGN", card);
    }

    @Override
    public void setLastExam(ExamInfo value) {
        Hawk.put("HAWK_KEY_LAST_EXAM", value);
    }

    @Override
    public void setPointCpd(PoinCpd value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Hawk.put("HAWK_KEY_POINT_CPD", value);
    }

    @Override
    public void setProfile(Profile value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Hawk.put("HAWK_KEY_PROFILE", value);
    }

    @Override
    public Profile getProfile() {
        // When no profile is stored, a fresh Profile is built on each call; it is not saved.
        Object o = Hawk.get("HAWK_KEY_PROFILE", new Profile());
        Intrinsics.checkExpressionValueIsNotNull(o, "Hawk.get(HAWK_KEY_PROFILE, Profile())");
        return (Profile) o;
    }

    @Override
    public void setHistoryCpd(List<HistoryCpd> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Hawk.put("HAWK_KEY_HISTORY_CPD", value);
    }

    @Override
    public void setPassExam(ExamInfo value) {
        Hawk.put("HAWK_KEY_PASS_EXAM", value);
    }

    @Override
    public ExamInfo getLastExam() {
        // Returns null when no last exam is stored, so callers must handle null.
        return (ExamInfo) Hawk.get("HAWK_KEY_LAST_EXAM", null);
    }

    @Override
    public void setProvinceList(List<NamedRef> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Hawk.put("HAWK_KEY_LIST_PROVINCE", value);
    }

    @Override
    public ExamInfo getPassExam() {
        return (ExamInfo) Hawk.get("HAWK_KEY_PASS_EXAM", null);
    }
    @Override
    public PoinCpd getPointCpd() {
        // When nothing is stored, a fresh PoinCpd is built on each call and is not saved.
        Object o = Hawk.get("HAWK_KEY_POINT_CPD", new PoinCpd(0, 0, 0, 7, null));
        Intrinsics.checkExpressionValueIsNotNull(o, "Hawk.get(HAWK_KEY_POINT_CPD, PoinCPD())");
        return (PoinCpd) o;
    }

    @Override
    public List<HistoryCpd> getHistoryCpd() {
        Object o = Hawk.get("HAWK_KEY_HISTORY_CPD", CollectionsKt.emptyList());
        Intrinsics.checkExpressionValueIsNotNull(o, "Hawk.get(HAWK_KEY_HISTORY_CPD, emptyList())");
        return (List) o;
    }

    @Override
    public DataQr getCardSign() {
        return (DataQr) Hawk.get("HAWK_KEY_CARD_SIGN", null);
    }

    @Override
    public List<NamedRef> getProvinceList() {
        Object o = Hawk.get("HAWK_KEY_LIST_PROVINCE", CollectionsKt.emptyList());
        Intrinsics.checkExpressionValueIsNotNull(o, "Hawk.get(HAWK_KEY_LIST_PROVINCE, emptyList())");
        return (List) o;
    }

    @Override
    public void clearAll() {
        // Removes only the keys listed here; HAWK_KEY_LIST_COMPANY and HAWK_KEY_LIST_PROVINCE stay
        // stored.
        Hawk.delete("HAWK_KEY_PROFILE");
        Hawk.delete("HAWK_KEY_LAST_EXAM");
        Hawk.delete("HAWK_KEY_PASS_EXAM");
        Hawk.delete("HAWK_KEY_LAST_LKU");
        Hawk.delete("HAWK_KEY_LAST_CERTIFICATE");
        Hawk.delete("HAWK_KEY_POINT_CPD");
        Hawk.delete("HAWK_KEY_HISTORY_CPD");
        Hawk.delete("HAWK_KEY_TC_CPD");
        Hawk.delete("HAWK_KEY_TC_CARD");
        Hawk.delete("HAWK_KEY_CARD_SIGN");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
