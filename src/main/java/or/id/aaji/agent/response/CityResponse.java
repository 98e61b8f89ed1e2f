/*
 * Receives a city list that Gson fills from the JSON key "city", together with a responseMessage
 * string. Only the list has a getter, and it returns the stored reference itself. Equality and
 * hash code cover both fields and treat null as a valid value.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.NamedItem;

public final class CityResponse {
    @SerializedName("city")
    private List<NamedItem> city;
    @SerializedName("responseMessage")
    private String responseMessage;

    public List<NamedItem> getCity() {
        return city;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CityResponse && Intrinsics.areEqual(city, ((CityResponse)other).city) &&
                Intrinsics.areEqual(responseMessage, ((CityResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        // A null list and a null message each count as 0, so an instance with neither key set
        // hashes to 0.
        return ((city != null ? city.hashCode() : 0) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CityResponse(city=" + city + ", responseMessage=" + responseMessage + ")";
    }

}
