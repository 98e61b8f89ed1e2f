/*
 * HistoryCpd is one Gson-parsed history entry made of an integer cpdType, the tanggal_proses and
 * modul_name_ex strings kept exactly as received, and an integer point. Every field has a getter,
 * and equals, hashCode and toString all use all four fields.
 */
package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryCpd {
    /**
     * The int fields stay 0 when their key is missing from the JSON, and nothing here tells that
     * case apart from a real 0.
     */
    @SerializedName("cpd_type")
    private int cpdType;
    @SerializedName("tanggal_proses")
    private String tanggalProses;
    @SerializedName("modul_name_ex")
    private String modulNameEx;
    @SerializedName("point")
    private int point;

    public final int getCpdType() {
        return cpdType;
    }

    public final String getTanggalProses() {
        return tanggalProses;
    }

    public final String getModulNameEx() {
        return modulNameEx;
    }

    public final int getPoint() {
        return point;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HistoryCpd) {
                HistoryCpd historyCpd = (HistoryCpd) other;
                // The strings use null-safe comparison, while cpdType and point are compared as
                // plain ints.
                if (cpdType == historyCpd.cpdType && Intrinsics.areEqual(tanggalProses, historyCpd.tanggalProses) && Intrinsics.areEqual(modulNameEx, historyCpd.modulNameEx)) {
                    if (point == historyCpd.point) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, cpdType 2, both strings null and point 5 give (2*31+0)*31 = 1922, then
        // (1922+0)*31 = 59582, and then 59582+5 = 59587.
        int hashCode = (cpdType * 31 + (tanggalProses != null ? tanggalProses.hashCode() : 0)) * 31;
        return ((hashCode + (modulNameEx != null ? modulNameEx.hashCode() : 0)) * 31) + point;
    }

    @Override
    public String toString() {
        return "HistoryCpd(cpdType=" + cpdType + ", tanggalProses=" + tanggalProses + ", modulNameEx=" + modulNameEx + ", point=" + point + ")";
    }
}
