package or.id.aaji.agent.model

import com.google.gson.annotations.SerializedName

data class ExamInfo(
    @SerializedName("tanggal_ujian")
    val tanggalUjian: String? = null,

    @SerializedName("lokasi")
    private val lokasi: String? = null,

    @SerializedName("exam_result")
    val examResult: String? = null,

    @SerializedName("exam_product")
    val productType: String? = null,

    @SerializedName("disertifikasi_sejak")
    private val disertifikasiSejak: String? = null,

    @SerializedName("disertifikasi_sejak_s")
    private val disertifikasiSejakS: String? = null,

    @SerializedName("temp_aaji_code")
    private val _tempAajiCode: String? = null,

    @SerializedName("certification_no")
    val certificationNo: String? = null,

    @SerializedName("certification_no_s")
    val certificationNoS: String? = null

) {

    // The names the bindings read
    val examDate get() = tanggalUjian

    // Product types ending in "S" get an "S" suffix on the code
    fun resolveTempAajiCode(): String? {
        // Case and surrounding spaces are ignored, and a null product type takes the plain branch;
        // e.g. product "pas " with code "123" gives "123S"; a missing code stays null.
        return if (productType?.uppercase()?.trim()?.endsWith("S") == true) {
            _tempAajiCode?.plus("S")
        } else {
            _tempAajiCode
        }
    }

}
