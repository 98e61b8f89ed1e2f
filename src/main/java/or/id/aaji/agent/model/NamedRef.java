/*
 * NamedRef is a Gson-filled pair of a "nama" string and an integer "id", and both have getters.
 * equals and hashCode use both fields, while toString gives only the name.
 */
package or.id.aaji.agent.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NamedRef {
    @SerializedName("nama")
    private String name;
    @SerializedName("id")
    private int id;

    public final String getName() {
        return name;
    }

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedRef) {
                NamedRef namedRef = (NamedRef) other;
                if (Intrinsics.areEqual(name, namedRef.name)) {
                    if (id == namedRef.id) {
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
        // A null name counts as 0, so a null name with id 7 hashes to 7. Equal objects hash the
        // same because equals compares the same two fields.
        return ((name != null ? name.hashCode() : 0) * 31) + id;
    }

    @Override
    public String toString() {
        // Gives just the name, so two refs with different ids can print the same.
        return name;
    }
}
