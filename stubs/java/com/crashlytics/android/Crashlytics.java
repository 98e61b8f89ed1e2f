// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (not served here): nothing is
// reported anywhere; messages and exceptions go to android.util.Log under the tag "Crashlytics",
// unless the kit given to Fabric.with was built with a disabled core.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/** The crash reporting kit. */
public class Crashlytics extends Kit {

    static final String TAG = "Crashlytics";

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** Records a caught exception. */
    public static void logException(Throwable throwable) {
        if (isReporting()) {
            Log.e(TAG, "logException", throwable);
        }
    }

    /** Records a message. */
    public static void log(String message) {
        if (isReporting()) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    private static boolean isReporting() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        return kit == null || kit.core == null || !kit.core.isDisabled();
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            if (core == null) {
                throw new NullPointerException("CrashlyticsCore Kit must not be null.");
            }
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
