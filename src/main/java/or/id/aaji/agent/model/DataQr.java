package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson fills this class, and each field stays null when the JSON leaves it out. Only the two ketum
 * fields have getters. The two ttd fields show only through equals, hashCode and toString.
 */
public final class DataQr {
    @SerializedName("ketum_aaji")
    private String ketumAaji;
    @SerializedName("ttd_ketum_aasi")
    private String ttdKetumAasi;
    @SerializedName("ttd_ketum_aaji")
    private String ttdKetumAaji;
    @SerializedName("ketum_aasi")
    private String ketumAasi;

    public final String getKetumAaji() {
        return ketumAaji;
    }

    public final String getKetumAasi() {
        return ketumAasi;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataQr) {
                DataQr dataQr = (DataQr) other;
                // All four fields must match. areEqual accepts nulls, so two all-null objects are
                // equal.
                if (Intrinsics.areEqual((Object) ketumAaji, (Object) dataQr.ketumAaji) && Intrinsics.areEqual((Object) ttdKetumAasi, (Object) dataQr.ttdKetumAasi) && Intrinsics.areEqual((Object) ttdKetumAaji, (Object) dataQr.ttdKetumAaji) && Intrinsics.areEqual((Object) ketumAasi, (Object) dataQr.ketumAasi)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = ketumAaji;
        int i = 0;
        // hash = ((h1 * 31 + h2) * 31 + h3) * 31 + h4 in field order, with a null counting as 0,
        // so all-null gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = ttdKetumAasi;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = ttdKetumAaji;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = ketumAasi;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "DataQr(ketumAaji=" + ketumAaji + ", ttdKetumAasi=" + ttdKetumAasi + ", ttdKetumAaji=" + ttdKetumAaji + ", ketumAasi=" + ketumAasi + ")";
    }
}
