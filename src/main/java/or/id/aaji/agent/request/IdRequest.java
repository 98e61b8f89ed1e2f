/*
 * Holds one integer id that Gson writes under the JSON key "id". Equality and hash code depend
 * only on that value, so the hash code is simply the id, e.g. 42 for IdRequest(42).
 */
package or.id.aaji.agent.request;

import com.google.gson.annotations.SerializedName;

public final class IdRequest {
    @SerializedName("id")
    private final int id;

    public IdRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IdRequest && id == ((IdRequest)other).id);
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "IdRequest(id=" + id + ")";
    }

}
