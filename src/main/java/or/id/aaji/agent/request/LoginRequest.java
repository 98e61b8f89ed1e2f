/*
 * Carries login values as a JSON body, with Gson writing each field under the snake_case key in
 * its annotation. The constructor stores all four values in final fields, so an instance cannot
 * change after it is built. equals, hashCode and toString all cover the same four fields in
 * declaration order.
 */
package or.id.aaji.agent.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    @SerializedName("kode_agen")
    private final String kodeAgen;
    @SerializedName("tanggal_lahir")
    private final String tanggalLahir;
    @SerializedName("kode_perusahaan")
    private final String kodePerusahaan;
    @SerializedName("fcm_token")
    private final String fcmToken;

    public LoginRequest(String kodeAgen, String tanggalLahir, String kodePerusahaan, String fcmToken) {
        // Null checks for the required parameters; fcmToken may be null
        Intrinsics.checkParameterIsNotNull(kodeAgen, "kodeAgen");
        Intrinsics.checkParameterIsNotNull(tanggalLahir, "tanggalLahir");
        Intrinsics.checkParameterIsNotNull(kodePerusahaan, "kodePerusahaan");
        this.kodeAgen = kodeAgen;
        this.tanggalLahir = tanggalLahir;
        this.kodePerusahaan = kodePerusahaan;
        this.fcmToken = fcmToken;
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual counts two nulls as equal, so two requests that both lack an
        // fcmToken are equal when the other three fields match.
        return this == other || (other instanceof LoginRequest && Intrinsics.areEqual(kodeAgen, ((LoginRequest)other).kodeAgen) &&
                Intrinsics.areEqual(tanggalLahir, ((LoginRequest)other).tanggalLahir) &&
                Intrinsics.areEqual(kodePerusahaan, ((LoginRequest)other).kodePerusahaan) &&
                Intrinsics.areEqual(fcmToken, ((LoginRequest)other).fcmToken));
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as ((a*31 + b)*31 + c)*31 + d, with a null field
        // counting as 0. Only fcmToken can be null here, because the constructor rejects null for
        // the other three. Int overflow wraps silently, which is acceptable for a hash.
        int result = ((((kodeAgen != null ? kodeAgen.hashCode() : 0) * 31) + (tanggalLahir != null ? tanggalLahir.hashCode() : 0)) * 31)
                + (kodePerusahaan != null ? kodePerusahaan.hashCode() : 0);
        return (result * 31) + (fcmToken != null ? fcmToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginRequest(kodeAgen=" + kodeAgen + ", tanggalLahir=" + tanggalLahir + ", kodePerusahaan=" + kodePerusahaan + ", fcmToken=" + fcmToken + ")";
    }
}
