// Stand-in for one preloaded ad in the ads SDK's preload pool, with the reporter of its source.
package unnamed;

public final class PoolEntry {
    public long createdAt;
    public final Source source;

    public PoolEntry(Source source) {
        this.source = source;
    }

    public interface Source {
        ReporterHost getReporterHost();
    }

    public interface Reporter {
        void report(RepeatedItemMessage events);
    }

    public static final class ReporterHost {
        public final Reporter reporter;

        public ReporterHost(Reporter reporter) {
            this.reporter = reporter;
        }
    }
}
