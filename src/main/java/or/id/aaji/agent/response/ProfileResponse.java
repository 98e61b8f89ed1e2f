/*
 * Receives profile data from JSON: a Profile, a PoinCpd, an ExamInfo under the "last_exam" key and
 * a responseMessage. These are the same keys LoginResponse uses, minus the token. Getters expose
 * the first three values. equals, hashCode and toString all cover the four fields in declaration
 * order, treating null as a valid value.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.ExamInfo;
import or.id.aaji.agent.model.PoinCpd;
import or.id.aaji.agent.model.Profile;

public final class ProfileResponse {
    @SerializedName("profile")
    private Profile profile;
    @SerializedName("poin_cpd")
    private PoinCpd poinCpd;
    @SerializedName("last_exam")
    private ExamInfo lastExam;
    @SerializedName("responseMessage")
    private String responseMessage;

    public Profile getProfile() {
        return profile;
    }

    public PoinCpd getPoinCpd() {
        return poinCpd;
    }

    public ExamInfo getLastExam() {
        return lastExam;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProfileResponse && Intrinsics.areEqual(profile, ((ProfileResponse)other).profile) &&
                Intrinsics.areEqual(poinCpd, ((ProfileResponse)other).poinCpd) && Intrinsics.areEqual(lastExam, ((ProfileResponse)other).lastExam) &&
                Intrinsics.areEqual(responseMessage, ((ProfileResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        // Computes ((profile*31 + poinCpd)*31 + lastExam)*31 + responseMessage over the field
        // hashes, with 0 for null. The result matches equals: equal instances always produce the
        // same number.
        return ((((((profile != null ? profile.hashCode() : 0) * 31) +
                (poinCpd != null ? poinCpd.hashCode() : 0)) * 31) +
                (lastExam != null ? lastExam.hashCode() : 0)) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProfileResponse(profile=" + profile + ", poinCpd=" + poinCpd + ", lastExam=" + lastExam + ", responseMessage=" + responseMessage + ")";
    }

}
