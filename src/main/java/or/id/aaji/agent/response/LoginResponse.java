/*
 * Receives the login result: a Profile, a PoinCpd, an ExamInfo stored under the "last_exam" key, a
 * responseMessage and a token, each filled by Gson from its annotated JSON key. Getters expose
 * four of the five values, and responseMessage has no getter. equals compares all five fields in
 * declaration order, and hashCode folds them in the same order, so the two stay consistent. Any
 * field can be null when its key is missing, and each of the three methods handles null.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.ExamInfo;
import or.id.aaji.agent.model.PoinCpd;
import or.id.aaji.agent.model.Profile;

public final class LoginResponse {
    @SerializedName("profile")
    private Profile profile;
    @SerializedName("poin_cpd")
    private PoinCpd poinCpd;
    /**
     * The JSON key is "last_exam", while the type is ExamInfo, the same type LastExamResponse
     * reads from "exam_info".
     */
    @SerializedName("last_exam")
    private ExamInfo lastExam;
    @SerializedName("responseMessage")
    private String responseMessage;
    @SerializedName("token")
    private String token;

    public Profile getProfile() {
        return profile;
    }

    public PoinCpd getPoinCpd() {
        return poinCpd;
    }

    public ExamInfo getLastExam() {
        return lastExam;
    }

    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoginResponse && Intrinsics.areEqual(profile, ((LoginResponse)other).profile) &&
                Intrinsics.areEqual(poinCpd, ((LoginResponse)other).poinCpd) && Intrinsics.areEqual(lastExam, ((LoginResponse)other).lastExam) &&
                Intrinsics.areEqual(responseMessage, ((LoginResponse)other).responseMessage) && Intrinsics.areEqual(token, ((LoginResponse)other).token));
    }

    @Override
    public int hashCode() {
        // Computes (((p*31 + c)*31 + e)*31 + m)*31 + t over the five field hashes, with 0 for any
        // null field. An instance with no fields set therefore hashes to 0.
        int resulttoken = ((((((((profile != null ? profile.hashCode() : 0) * 31) + (poinCpd != null ? poinCpd.hashCode() : 0)) * 31) + (lastExam != null ? lastExam.hashCode() : 0)) * 31)
                + (responseMessage != null ? responseMessage.hashCode() : 0)) * 31) + (token != null ? token.hashCode() : 0);
        return resulttoken;
    }

    @Override
    public String toString() {
        // The output includes the token value as stored.
        return "LoginResponse(profile=" + profile + ", poinCpd=" + poinCpd + ", lastExam=" + lastExam + ", responseMessage=" + responseMessage + ", token=" + token + ")";
    }

}
