/*
 * Bundles the two header objects that API requests carry: one with only the API key, and one with
 * the key plus an Authorization value that can be replaced after construction. Callers pick one of
 * them per request and hand it whole to the networking layer, where the serialized names become
 * the header names.
 */
package or.id.aaji.agent.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiHeaders {

    private final PublicApiHeader publicHeader;
    private final ProtectedApiHeader protectedHeader;

    public ApiHeaders(PublicApiHeader publicApiHeader,
                      ProtectedApiHeader protectedApiHeader) {
        this.publicHeader = publicApiHeader;
        this.protectedHeader = protectedApiHeader;
    }

    public final PublicApiHeader getPublicHeader() {
        return publicHeader;
    }

    public final ProtectedApiHeader getProtectedHeader() {
        return protectedHeader;
    }

    /** Headers for endpoints that need only the API key. */
    public static final class PublicApiHeader {

        @Expose
        @SerializedName("api_key")
        private final String apiKey;

        public PublicApiHeader(String apiKey) {
            this.apiKey = apiKey;
        }
    }

    /** Headers for endpoints that also need the logged-in agent's authorization. */
    public static final class ProtectedApiHeader {

        @Expose
        @SerializedName("api_key")
        private final String apiKey;

        /**
         * This is the only mutable field here, so whoever holds this instance can change the
         * Authorization header sent by every later request that reads it.
         */
        @Expose
        @SerializedName("Authorization")
        private String authorization;

        public ProtectedApiHeader(String apiKey, String authorization) {
            this.apiKey = apiKey;
            this.authorization = authorization;
        }

        public final void setAuthorization(String authorization) {
            this.authorization = authorization;
        }
    }
}
