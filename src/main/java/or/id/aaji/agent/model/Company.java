/*
 * Company holds a company name and code that Gson fills from the "nama_perusahaan" and
 * "kode_perusahaan" keys, and it travels between Android components as a Parcelable. writeToParcel
 * writes the name and then the code, and the Parcel constructor reads them back in that same
 * order, so the two must change together. Both constructors reject a null name or code through the
 * Kotlin Intrinsics checks. equals, hashCode and toString all use both fields.
 */
package or.id.aaji.agent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Company implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds a Company from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator CREATOR = new Creator(null);
    @SerializedName("nama_perusahaan")
    private final String companyName;
    @SerializedName("kode_perusahaan")
    private final String companyCode;

    public Company(Parcel parcel) {
        // null checks run inside the arguments since nothing may precede this(...)
        this(readNonNullString(requireParcel(parcel)), readNonNullString(parcel));
    }

    public Company(String companyName, String companyCode) {
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");
        Intrinsics.checkParameterIsNotNull(companyCode, "companyCode");
        this.companyName = companyName;
        this.companyCode = companyCode;
    }

    private static Parcel requireParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return parcel;
    }

    /**
     * readString gives null for a string that was written as null; the check throws instead of
     * letting a null reach the non-null constructor.
     */
    private static String readNonNullString(Parcel parcel) {
        String value = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(value, "parcel.readString()");
        return value;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCompanyCode() {
        return this.companyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Company) {
                Company company = (Company) other;
                if (Intrinsics.areEqual(companyName, company.companyName) && Intrinsics.areEqual(companyCode, company.companyCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes both fields with 31 as the multiplier, matching equals. For example, a name hash
        // of 1 and a code hash of 2 give 1*31+2 = 33.
        return (this.companyName != null ? this.companyName.hashCode() : 0) * 31
                + (this.companyCode != null ? this.companyCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Company(companyName=" + this.companyName + ", companyCode=" + this.companyCode + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The field order here must match the order of the readNonNullString calls in the Parcel
        // constructor, or name and code swap on the way back.
        parcel.writeString(this.companyName);
        parcel.writeString(this.companyCode);
    }

    public static final class Creator implements Parcelable.Creator<Company> {
        private Creator() {
        }

        // Kotlin-style synthetic constructor; the marker is always null
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Company createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Hands off to the Parcel constructor, which reads the name first and then the code.
            return new Company(parcel);
        }

        @Override
        public Company[] newArray(int size) {
            // The array starts full of nulls, and the framework fills it.
            return new Company[size];
        }
    }
}
