package unnamed;

/** ML Kit's process-wide metrics logger cache, created on first use. */
public final class EventLoggers {
    public static LoggerCache cache;

    private EventLoggers() {
    }
}
