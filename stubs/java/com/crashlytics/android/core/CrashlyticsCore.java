// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore (not served here): the
// core settings the app builds, here only whether reporting is disabled.
package com.crashlytics.android.core;

/** Crash reporting settings. */
public class CrashlyticsCore {

    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    /** Whether reporting was switched off with Builder.disabled(true). */
    public boolean isDisabled() {
        return disabled;
    }

    public static class Builder {
        private boolean disabled;

        /** disabled(true) switches reporting off; false keeps it on. */
        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
