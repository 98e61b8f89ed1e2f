/*
 * Receives three strings from JSON: "preview", "data" and "responseMessage". Getters expose
 * preview and data only. Equality and hash code use all three fields, with null matching null.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PdfResponse {
    @SerializedName("preview")
    private String preview;
    @SerializedName("data")
    private String data;
    @SerializedName("responseMessage")
    private String responseMessage;

    public String getPreview() {
        return preview;
    }

    public String getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PdfResponse && Intrinsics.areEqual(preview, ((PdfResponse)other).preview) &&
                Intrinsics.areEqual(data, ((PdfResponse)other).data) &&
                Intrinsics.areEqual(responseMessage, ((PdfResponse)other).responseMessage));
    }

    @Override
    public int hashCode() {
        // Folds the fields as (preview*31 + data)*31 + responseMessage, with each null hash
        // counted as 0. For example, if only data is set with hash d, the result is d*31.
        return ((((preview != null ? preview.hashCode() : 0) * 31) + (data != null ? data.hashCode() : 0)) * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PdfResponse(preview=" + preview + ", data=" + data + ", responseMessage=" + responseMessage + ")";
    }

}
