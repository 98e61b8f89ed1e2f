/*
 * PoinCpd holds three immutable integer totals parsed by Gson from "modul_utama", "modul_elective"
 * and "total_point". The three-argument constructor sets the fields directly, and the mask
 * constructor passes 0 in place of any argument whose bit is set. The no-argument constructor goes
 * through the mask path with every bit set, so it always yields all zeros. equals and hashCode
 * compare all three values.
 */
package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PoinCpd {
    @SerializedName("modul_utama")
    private final int modulUtama;
    @SerializedName("modul_elective")
    private final int modulElective;
    @SerializedName("total_point")
    private final int totalPoint;

    // Each set bit in defaultsMask replaces the matching argument with 0
    public PoinCpd(int modulUtama, int modulElective, int totalPoint, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so arguments (3, 4, 5) become (0, 4, 0).
        this((defaultsMask & 1) != 0 ? 0 : modulUtama, (defaultsMask & 2) != 0 ? 0 : modulElective, (defaultsMask & 4) != 0 ? 0 : totalPoint);
    }

    public PoinCpd() {
        // Mask 7 covers all three bits, so the zero arguments are ignored anyway. Gson also uses a
        // no-argument constructor like this one to create instances before it sets the fields.
        this(0, 0, 0, 7, null);
    }

    public PoinCpd(int modulUtama, int modulElective, int totalPoint) {
        this.modulUtama = modulUtama;
        this.modulElective = modulElective;
        this.totalPoint = totalPoint;
    }

    public final int getModulUtama() {
        return this.modulUtama;
    }

    public final int getModulElective() {
        return this.modulElective;
    }

    public final int getTotalPoint() {
        return this.totalPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PoinCpd) {
                PoinCpd poinCpd = (PoinCpd) other;
                if (this.modulUtama == poinCpd.modulUtama) {
                    if (this.modulElective == poinCpd.modulElective) {
                        if (this.totalPoint == poinCpd.totalPoint) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, (2, 3, 10) gives (2*31+3)*31+10 = 65*31+10 = 2025.
        return (((this.modulUtama * 31) + this.modulElective) * 31) + this.totalPoint;
    }

    @Override
    public String toString() {
        return "PoinCPD(modulUtama=" + this.modulUtama + ", modulElective=" + this.modulElective + ", totalPoint=" + this.totalPoint + ")";
    }
}
