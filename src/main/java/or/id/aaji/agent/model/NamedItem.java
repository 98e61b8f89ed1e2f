/*
 * NamedItem pairs a Gson-filled "nama" string with an integer "id". equals and hashCode use both
 * fields, but toString returns only the name, so anything that shows these objects through
 * toString displays just the name. The id has no getter.
 */
package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItem {
    @SerializedName("nama")
    private String name;
    @SerializedName("id")
    private int id;

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedItem) {
                NamedItem namedItem = (NamedItem) other;
                if (Intrinsics.areEqual(name, namedItem.name)) {
                    if (id == namedItem.id) {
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
        return ((name != null ? name.hashCode() : 0) * 31) + id;
    }

    @Override
    public String toString() {
        // Returns null when the JSON had no "nama" key, and returns no id at all.
        return name;
    }
}
