/*
 * Receives a single ExamInfo object under the JSON key "exam_info", together with a
 * responseMessage. Only the exam info is exposed, through getExamInfo. equals and hashCode combine
 * both fields. Each treats null as a value, so two instances with null exam info and equal
 * messages compare equal.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.ExamInfo;

public final class LastExamResponse {
    @SerializedName("exam_info")
    private ExamInfo examInfo;
    @SerializedName("responseMessage")
    private String responseMessage;

    public ExamInfo getExamInfo() {
        return examInfo;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LastExamResponse && Intrinsics.areEqual(examInfo, ((LastExamResponse)other).examInfo) &&
                Intrinsics.areEqual(responseMessage, ((LastExamResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        return ((examInfo != null ? examInfo.hashCode() : 0) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LastExamResponse(examInfo=" + examInfo + ", responseMessage=" + responseMessage + ")";
    }

}
