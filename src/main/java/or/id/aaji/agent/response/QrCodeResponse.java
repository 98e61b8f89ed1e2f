/*
 * Holds a DataQr read from the JSON key "data_qr" and a responseMessage, both in final fields set
 * once. The no-argument and masked constructors both pass through the two-argument constructor,
 * and a set mask bit turns the matching argument into null. Only dataQr has a getter. equals and
 * hashCode cover both fields.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.model.DataQr;

public final class QrCodeResponse {
    @SerializedName("data_qr")
    private final DataQr dataQr;
    @SerializedName("responseMessage")
    private final String responseMessage;

    public QrCodeResponse() {
        // Mask 3 sets both bits, so dataQr and responseMessage both start as null, exactly like
        // new QrCodeResponse(null, null).
        this(null, null, 3, null);
    }

    public QrCodeResponse(DataQr dataQr, String responseMessage) {
        this.dataQr = dataQr;
        this.responseMessage = responseMessage;
    }

    // Each set bit of mask replaces the matching argument with its default (null)
    public QrCodeResponse(DataQr dataQr, String responseMessage, int mask, DefaultConstructorMarker marker) {
        // Bit 1 controls dataQr and bit 2 controls responseMessage. For example, mask 1 gives
        // (null, responseMessage).
        this((mask & 1) != 0 ? null : dataQr, (mask & 2) != 0 ? null : responseMessage);
    }

    public DataQr getDataQr() {
        return dataQr;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof QrCodeResponse && Intrinsics.areEqual(dataQr, ((QrCodeResponse)other).dataQr) &&
                Intrinsics.areEqual(responseMessage, ((QrCodeResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        // dataQr's hash, or 0 when null, is multiplied by 31 before the message hash is added. For
        // example, only a message with hash m gives m.
        int resultresponseMessage = (dataQr != null ? dataQr.hashCode() : 0) * 31;
        return resultresponseMessage + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QrCodeResponse(dataQr=" + dataQr + ", responseMessage=" + responseMessage + ")";
    }

}
