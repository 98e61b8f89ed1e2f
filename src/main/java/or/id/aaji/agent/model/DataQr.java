/*
 * DataQr is a Gson target for four strings under the keys "ketum_aaji", "ttd_ketum_aasi",
 * "ttd_ketum_aaji" and "ketum_aasi". Only ketumAaji and ketumAasi have getters, so the two ttd
 * fields are read only through equals, hashCode and toString. The fields are not final and have no
 * setters, so Gson sets them by reflection, and a key missing from the JSON leaves its field null.
 */
package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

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
                // All four fields are compared with null-safe areEqual, so two instances that lack
                // the same keys still count as equal.
                if (Intrinsics.areEqual(ketumAaji, dataQr.ketumAaji) && Intrinsics.areEqual(ttdKetumAasi, dataQr.ttdKetumAasi) && Intrinsics.areEqual(ttdKetumAaji, dataQr.ttdKetumAaji) && Intrinsics.areEqual(ketumAasi, dataQr.ketumAasi)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each next field is
        // added; a null adds 0, so an instance with every field null hashes to 0.
        int hashCode = (ketumAaji != null ? ketumAaji.hashCode() : 0) * 31;
        hashCode = (hashCode + (ttdKetumAasi != null ? ttdKetumAasi.hashCode() : 0)) * 31;
        hashCode = (hashCode + (ttdKetumAaji != null ? ttdKetumAaji.hashCode() : 0)) * 31;
        return hashCode + (ketumAasi != null ? ketumAasi.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataQr(ketumAaji=" + ketumAaji + ", ttdKetumAasi=" + ttdKetumAasi + ", ttdKetumAaji=" + ttdKetumAaji + ", ketumAasi=" + ketumAasi + ")";
    }
}
