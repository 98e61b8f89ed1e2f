/*
 * Receives a history_cpd array as a list of HistoryCpd, together with a responseMessage, both
 * filled by Gson from the JSON keys in the annotations. getHistoryCpd returns the stored list
 * reference, which may be null when the key is missing. equals and hashCode use both fields, with
 * null counted as equal to null.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.HistoryCpd;

public final class HistoryCpdResponse {
    @SerializedName("history_cpd")
    private List<HistoryCpd> historyCpd;
    @SerializedName("responseMessage")
    private String responseMessage;

    public List<HistoryCpd> getHistoryCpd() {
        return historyCpd;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HistoryCpdResponse && Intrinsics.areEqual(historyCpd, ((HistoryCpdResponse)other).historyCpd) &&
                Intrinsics.areEqual(responseMessage, ((HistoryCpdResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        return ((historyCpd != null ? historyCpd.hashCode() : 0) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label reads HistoryCPDResponse, which differs in case from the class name.
        return "HistoryCPDResponse(historyCpd=" + historyCpd + ", responseMessage=" + responseMessage + ")";
    }

}
