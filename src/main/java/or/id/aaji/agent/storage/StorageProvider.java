/*
 * Raw Dagger Factory for storage. Every get() or getStorage() call builds a new
 * HawkPreferenceStorage, while INSTANCE is the one shared factory.
 */
package or.id.aaji.agent.storage;

import dagger.internal.Factory;

public final class StorageProvider implements Factory {
    private static final StorageProvider INSTANCE;

    public static HawkPreferenceStorage createStorage() {
        return new HawkPreferenceStorage();
    }

    public static StorageProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return getStorage();
    }

    public HawkPreferenceStorage getStorage() {
        return createStorage();
    }

    static {
        INSTANCE = new StorageProvider();
    }
}
