/*
 * Holds the version check reply that Gson fills from JSON using the @SerializedName keys, and
 * compares by value over all four fields.
 */
package or.id.aaji.agent.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VersionResponse {

    @SerializedName("version")
    private int version;
    @SerializedName("is_force_update")
    private boolean forceUpdate;
    /**
     * Read through isRegisStat(). responseMessage has no getter and appears only in equals,
     * hashCode and toString.
     */
    @SerializedName("regis_stat")
    private boolean isRegisStat;
    @SerializedName("responseMessage")
    private String responseMessage;

    public final boolean isForceUpdate() {
        return forceUpdate;
    }

    public final boolean isRegisStat() {
        return isRegisStat;
    }

    public final int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VersionResponse) {
            VersionResponse o = (VersionResponse) other;
            // Intrinsics.areEqual treats two null messages as equal, so two replies that both lack
            // a message still match.
            return forceUpdate == o.forceUpdate
                    && isRegisStat == o.isRegisStat
                    && Intrinsics.areEqual(responseMessage, o.responseMessage)
                    && version == o.version;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: forceUpdate true, isRegisStat false, a null message and version 3 give 1, then
        // 31, then 961, then 961 * 31 + 3 = 29794.
        int result = forceUpdate ? 1 : 0;
        result = (result * 31) + (isRegisStat ? 1 : 0);
        result = (result * 31) + (responseMessage != null ? responseMessage.hashCode() : 0);
        result = (result * 31) + version;
        return result;
    }

    @Override
    public String toString() {
        return "VersionResponse(isForceUpdate=" + forceUpdate
                + ", regis_stat=" + isRegisStat
                + ", responseMessage=" + responseMessage
                + ", version=" + version + ")";
    }
}
