// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served here): nothing is sent anywhere
// and no API key is needed; it keeps the kits it was given so they can be looked up.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the kits the app started with. */
public class Fabric {

    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = Collections.unmodifiableList(kits);
    }

    /** Starts Fabric with the given kits; a later call replaces the kits of an earlier one. */
    public static Fabric with(Context context, Kit... kits) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        List<Kit> list = new ArrayList<Kit>();
        if (kits != null) {
            for (Kit kit : kits) {
                if (kit != null) {
                    list.add(kit);
                }
            }
        }
        Fabric fabric = new Fabric(list);
        singleton = fabric;
        return fabric;
    }

    /** Whether with(...) has been called in this process. */
    public static boolean isInitialized() {
        return singleton != null;
    }

    /** The kit of that class given to with(...), or null. */
    public static <T extends Kit> T getKit(Class<T> kitClass) {
        Fabric fabric = singleton;
        if (fabric == null) {
            return null;
        }
        for (Kit kit : fabric.kits) {
            if (kitClass.isInstance(kit)) {
                return kitClass.cast(kit);
            }
        }
        return null;
    }
}
