/*
 * StandardResponse is the Gson target for a reply that carries a single "responseMessage" string.
 * That string stays null when the key is absent. equals, hashCode and toString depend only on it,
 * and toString labels it "message".
 */
package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StandardResponse {
    @SerializedName("responseMessage")
    private String responseMessage;

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StandardResponse) {
                if (Intrinsics.areEqual(this.responseMessage, ((StandardResponse) other).responseMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, which agrees with equals treating two null-message responses
        // as equal.
        return this.responseMessage != null ? this.responseMessage.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StandardResponse(message=" + this.responseMessage + ")";
    }
}
