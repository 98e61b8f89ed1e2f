/*
 * Holds an agent profile read from JSON through Gson, with English-named aliases over the raw
 * fields and two checks that turn placeholder codes into null. The AASI code is the only field
 * that can change after construction: setAasiCode writes it and getValidAasiCode reads it.
 */
package or.id.aaji.agent.model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("qr")
    val qr: String? = null,

    @SerializedName("kode_agen")
    val kodeAgen: String? = null,

    @SerializedName("aaji_code")
    private val _aajiCode: String? = null,

    @SerializedName("nama_agen")
    val namaAgen: String? = null,

    @SerializedName("jenis_lisensi")
    private val jenisLisensi: String? = null,

    @SerializedName("jenis_kelamin")
    val jenisKelamin: String? = null,

    @SerializedName("nama_perusahaan")
    val namaPerusahaan: String? = null,

    @SerializedName("da.disertifikasi_sejak_s")
    val disertifikasiSejakS: String? = null,

    @SerializedName("kode_perusahaan")
    val kodePerusahaan: String? = null,

    @SerializedName("status_ok")
    val statusOk: Int? = null,

    @SerializedName("product_type")
    val productType: String? = null,

    @SerializedName("aasi_code")
    private var _aasiCode: String? = null,

    @SerializedName("foto")
    val foto: String? = null,

    @SerializedName("expiry_lisensi")
    val expiryLisensi: String? = null,

    @SerializedName("expiry_lisensi_s")
    val expiryLisensiS: String? = null,

    @SerializedName("jenis_perusahaan")
    val jenisPerusahaan: Int? = null,

    @SerializedName("disertifikasi_sejak")
    val disertifikasiSejak: String? = null,

    @SerializedName("is_expired")
    val isExpired: Boolean = false,

    @SerializedName("expired_message")
    val expiredMessage: String? = null

) {

    // The English names the screens, bindings and FCM topics use for the fields above
    val agentName get() = namaAgen
    /**
     * agentCode and agentId both return the same field.
     */
    val agentCode get() = kodeAgen
    val agentId get() = kodeAgen
    val companyName get() = namaPerusahaan
    val companyCode get() = kodePerusahaan
    val companyType get() = jenisPerusahaan
    /**
     * Note that licenseType reads productType, not jenisLisensi.
     */
    val licenseType get() = productType
    val certifiedSince get() = disertifikasiSejak
    val licenseExpiry get() = expiryLisensi
    val syariahCertifiedSince get() = disertifikasiSejakS
    val syariahLicenseExpiry get() = expiryLisensiS
    val photo get() = foto
    val photoUrl get() = foto
    val gender get() = jenisKelamin

    // An empty code or "0" counts as no code
    val validAajiCode: String? get() {
        // Only the comparison trims: " 0 " gives null, but " 12 " comes back with its spaces, and
        // "   " is returned because it is neither empty nor "0" once trimmed.
        if (_aajiCode.isNullOrEmpty() || _aajiCode.trim() == "0") {
            return null
        }
        return _aajiCode
    }
    
    fun setAasiCode(code: String?) {
        _aasiCode = code
    }

    // An empty code, "0" or "0S" counts as no code
    fun getValidAasiCode(): String? {
        // The field is a var, so these safe calls are needed; the match is exact, so "0S" gives
        // null but "0s" or "12S" is returned unchanged.
        if (_aasiCode.isNullOrEmpty()
            || _aasiCode?.trim()?.toString() == "0"
            || _aasiCode?.trim()?.toString() == "0S") {
            return null
        }

        return _aasiCode
    }
}
