/*
 * Receives the "data_company" array as a list of Company entries, together with a responseMessage,
 * through Gson field mapping. getDataCompany returns the list reference as stored, or null when
 * the key was absent. equals, hashCode and toString cover both fields in the same order, treating
 * null as 0 in the hash.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.Company;

public final class ListCompanyResponse {
    @SerializedName("data_company")
    private List<Company> dataCompany;
    @SerializedName("responseMessage")
    private String responseMessage;

    public List<Company> getDataCompany() {
        return dataCompany;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListCompanyResponse && Intrinsics.areEqual(dataCompany, ((ListCompanyResponse)other).dataCompany) &&
                Intrinsics.areEqual(responseMessage, ((ListCompanyResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        return ((dataCompany != null ? dataCompany.hashCode() : 0) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ListCompanyResponse(dataCompany=" + dataCompany + ", responseMessage=" + responseMessage + ")";
    }

}
