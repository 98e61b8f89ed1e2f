/*
 * Builds the JSON body for a registration. Each field is written under the key in its
 * SerializedName annotation. The constructor takes all eighteen values in field order and throws
 * if any of twelve required strings is null. The five string fields it leaves unchecked may stay
 * null. equals and hashCode compare and fold all eighteen fields in the same order, so two
 * requests built from equal arguments are equal and share a hash. The fields are not final, but no
 * member shown here changes them after construction.
 */
package or.id.aaji.agent.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequest {
    @SerializedName("kode_perusahaan")
    private String companyCode;
    @SerializedName("nama")
    private String name;
    @SerializedName("tgl_lahir")
    private String birthDate;
    @SerializedName("no_ktp")
    private String identityNumber;
    @SerializedName("alamat")
    private String address;
    @SerializedName("provinsi")
    private String province;
    @SerializedName("kota")
    private String city;
    @SerializedName("jenis_kelamin")
    private String gender;
    @SerializedName("pendidikan_terakhir")
    private String lastEducation;
    @SerializedName("agama")
    private String religion;
    @SerializedName("no_hp")
    private String phoneNumber;
    /**
     * Primitive int, so it always has a value (0 when not set) and can never be null, unlike every
     * other field here.
     */
    @SerializedName("stat_pernah_kerja")
    private int hasWork;
    /**
     * Not checked in the constructor, so it may be null. The same holds for aajiCode, sourceName,
     * sourceAajiCode and sourcePhoneNumber.
     */
    @SerializedName("kode_perusahaan_sebelum")
    private String lastCompany;
    @SerializedName("aaji_code")
    private String aajiCode;
    @SerializedName("sumber_informasi")
    private String sourceInformation;
    @SerializedName("nama_sumber")
    private String sourceName;
    @SerializedName("aaji_code_sumber")
    private String sourceAajiCode;
    @SerializedName("no_hp_sumber")
    private String sourcePhoneNumber;

    /**
     * The parameter order must match the field order used by callers: swapping two adjacent String
     * parameters still compiles but stores values under the wrong JSON keys. brithDate is the
     * parameter that fills birthDate.
     */
    public RegisterRequest(String companyCode, String name, String brithDate,
                           String identityNumber, String address, String province,
                           String city, String gender, String lastEducation,
                           String religion, String phoneNumber, int hasWork, String lastCompany,
                           String aajiCode, String sourceInformation, String sourceName,
                           String sourceAajiCode, String sourcePhoneNumber) {
        // Null checks for the required parameters
        Intrinsics.checkParameterIsNotNull(companyCode, "companyCode");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(brithDate, "brithDate");
        Intrinsics.checkParameterIsNotNull(identityNumber, "identityNumber");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(gender, "gender");
        Intrinsics.checkParameterIsNotNull(lastEducation, "lastEducation");
        Intrinsics.checkParameterIsNotNull(religion, "religion");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        // sourceInformation is the last checked value. The later source fields (sourceName,
        // sourceAajiCode, sourcePhoneNumber) are accepted as null, and so are lastCompany and
        // aajiCode. hasWork needs no check because it is a primitive.
        Intrinsics.checkParameterIsNotNull(sourceInformation, "sourceInformation");
        this.companyCode = companyCode;
        this.name = name;
        this.birthDate = brithDate;
        this.identityNumber = identityNumber;
        this.address = address;
        this.province = province;
        this.city = city;
        this.gender = gender;
        this.lastEducation = lastEducation;
        this.religion = religion;
        this.phoneNumber = phoneNumber;
        // Stored as given, with no range check, so any int value, negative included, reaches the
        // JSON.
        this.hasWork = hasWork;
        this.lastCompany = lastCompany;
        this.aajiCode = aajiCode;
        this.sourceInformation = sourceInformation;
        this.sourceName = sourceName;
        this.sourceAajiCode = sourceAajiCode;
        this.sourcePhoneNumber = sourcePhoneNumber;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eighteen fields: the seventeen strings through Intrinsics.areEqual, where
        // null equals null, and hasWork with ==. The chain stops at the first mismatch, so
        // comparison order affects only speed, not the result.
        return this == other || (other instanceof RegisterRequest && Intrinsics.areEqual(companyCode, ((RegisterRequest)other).companyCode) &&
                Intrinsics.areEqual(name, ((RegisterRequest)other).name) &&
                Intrinsics.areEqual(birthDate, ((RegisterRequest)other).birthDate) &&
                Intrinsics.areEqual(identityNumber, ((RegisterRequest)other).identityNumber) &&
                Intrinsics.areEqual(address, ((RegisterRequest)other).address) &&
                Intrinsics.areEqual(province, ((RegisterRequest)other).province) &&
                Intrinsics.areEqual(city, ((RegisterRequest)other).city) &&
                Intrinsics.areEqual(gender, ((RegisterRequest)other).gender) &&
                Intrinsics.areEqual(lastEducation, ((RegisterRequest)other).lastEducation) &&
                Intrinsics.areEqual(religion, ((RegisterRequest)other).religion) &&
                Intrinsics.areEqual(phoneNumber, ((RegisterRequest)other).phoneNumber) &&
                hasWork == ((RegisterRequest)other).hasWork &&
                Intrinsics.areEqual(lastCompany, ((RegisterRequest)other).lastCompany) &&
                Intrinsics.areEqual(aajiCode, ((RegisterRequest)other).aajiCode) &&
                Intrinsics.areEqual(sourceInformation, ((RegisterRequest)other).sourceInformation) &&
                Intrinsics.areEqual(sourceName, ((RegisterRequest)other).sourceName) &&
                Intrinsics.areEqual(sourceAajiCode, ((RegisterRequest)other).sourceAajiCode) &&
                Intrinsics.areEqual(sourcePhoneNumber, ((RegisterRequest)other).sourcePhoneNumber));
    }

    @Override
    public int hashCode() {
        // The accumulator starts with companyCode's hash, or 0 when it is null. Each later field
        // multiplies it by 31 and adds that field's hash, using 0 for null. Example: with
        // companyCode hash h and name null, the second step gives h*31 + 0.
        int resultsourcePhoneNumber = companyCode != null ? companyCode.hashCode() : 0;
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (name != null ? name.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (birthDate != null ? birthDate.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (identityNumber != null ? identityNumber.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (address != null ? address.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (province != null ? province.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (city != null ? city.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (gender != null ? gender.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (lastEducation != null ? lastEducation.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (religion != null ? religion.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        // An int is its own hash, so hasWork is added directly. For example, hasWork = 1 adds 1
        // before the next multiply by 31.
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + hasWork;
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (lastCompany != null ? lastCompany.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (aajiCode != null ? aajiCode.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (sourceInformation != null ? sourceInformation.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (sourceName != null ? sourceName.hashCode() : 0);
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (sourceAajiCode != null ? sourceAajiCode.hashCode() : 0);
        // Overflow in the repeated multiply wraps around, so the result can be negative. That is
        // still valid as a hash code.
        resultsourcePhoneNumber = resultsourcePhoneNumber * 31 + (sourcePhoneNumber != null ? sourcePhoneNumber.hashCode() : 0);
        return resultsourcePhoneNumber;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. The label for birthDate reads brithDate, the
        // constructor's parameter name.
        return "RegisterRequest(companyCode=" + companyCode + ", name=" + name + ", brithDate=" + birthDate + ", identityNumber=" + identityNumber + ", " +
                "address=" + address + ", province=" + province + ", city=" + city + ", gender=" + gender + ", lastEducation=" + lastEducation + ", religion=" + religion + ", " +
                "phoneNumber=" + phoneNumber + ", hasWork=" + hasWork + ", lastCompany=" + lastCompany + ", aajiCode=" + aajiCode + ", sourceInformation=" + sourceInformation + ", " +
                "sourceName=" + sourceName + ", sourceAajiCode=" + sourceAajiCode + ", sourcePhoneNumber=" + sourcePhoneNumber + ")";
    }
}
