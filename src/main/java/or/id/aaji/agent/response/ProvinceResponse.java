/*
 * Receives the "province" JSON array as a list of NamedRef, together with a responseMessage. The
 * list is stored in the field named city and returned by getProvince as the same reference. equals
 * and hashCode cover both fields, with null counted as 0 or as equal to null.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.NamedRef;

public final class ProvinceResponse {
    @SerializedName("province")
    private List<NamedRef> city;
    @SerializedName("responseMessage")
    private String responseMessage;

    public List<NamedRef> getProvince() {
        return city;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProvinceResponse && Intrinsics.areEqual(city, ((ProvinceResponse)other).city) &&
                Intrinsics.areEqual(responseMessage, ((ProvinceResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        return ((city != null ? city.hashCode() : 0) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The list is printed under the label city, the field's name, even though it comes from
        // the "province" key.
        return "ProvinceResponse(city=" + city + ", responseMessage=" + responseMessage + ")";
    }

}
