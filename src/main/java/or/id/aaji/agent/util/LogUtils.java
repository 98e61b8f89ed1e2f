package or.id.aaji.agent.util;

// Logging is a no-op in this build.
public final class LogUtils {
    public static final LogUtils INSTANCE = new LogUtils();

    private LogUtils() {}

    /**
     * Both methods discard their arguments, so calling them has no visible effect.
     */
    public static void logInfo(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }
}
