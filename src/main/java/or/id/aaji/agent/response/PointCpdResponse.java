/*
 * Holds a PoinCpd read from the JSON key "point_info" and a responseMessage, both in final fields.
 * Three constructors lead to one two-argument constructor: the no-argument one passes mask 3, and
 * the masked one replaces selected arguments with null before delegating. Only the PoinCpd has a
 * getter. equals and hashCode cover both fields.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.PoinCpd;

public final class PointCpdResponse {
    @SerializedName("point_info")
    private final PoinCpd poinCpd;
    @SerializedName("responseMessage")
    private final String responseMessage;

    public PointCpdResponse() {
        // Mask 3 is binary 11, so both bits are set and both arguments become null. The result
        // matches new PointCpdResponse(null, null).
        this(null, null, 3, null);
    }

    public PointCpdResponse(PoinCpd poinCpd, String responseMessage) {
        this.poinCpd = poinCpd;
        this.responseMessage = responseMessage;
    }

    // Each set bit of mask replaces the matching argument with its default (null)
    public PointCpdResponse(PoinCpd poinCpd, String responseMessage, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 (binary 10) keeps poinCpd and nulls responseMessage, and mask 0 keeps
        // both arguments unchanged.
        this((mask & 1) != 0 ? null : poinCpd, (mask & 2) != 0 ? null : responseMessage);
    }

    public PoinCpd getPoinCpd() {
        return poinCpd;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PointCpdResponse && Intrinsics.areEqual(poinCpd, ((PointCpdResponse)other).poinCpd) &&
                Intrinsics.areEqual(responseMessage, ((PointCpdResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        // poinCpd's hash, or 0 when it is null, is multiplied by 31 first. A default-constructed
        // instance therefore hashes to 0 + 0 = 0.
        int resultresponseMessage = (poinCpd != null ? poinCpd.hashCode() : 0) * 31;
        return resultresponseMessage + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PointCpdResponse(poinCpd=" + poinCpd + ", responseMessage=" + responseMessage + ")";
    }
}
