package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** The ads SDK's RTB signal collector state: adapter sources, executors and request settings. */
public final class RtbAdapterHost {
    public final Context context;
    public final KeyedRegistry adapterCache;
    public final RegistryConfig adapterFactory;
    public final ScheduledExecutorService scheduler;
    public final ExecutorService executor;
    public final String signalParams;
    public final Config config;

    public RtbAdapterHost(Context context, KeyedRegistry adapterCache, RegistryConfig adapterFactory,
            ScheduledExecutorService scheduler, ExecutorService executor, String signalParams, Config config) {
        this.context = context;
        this.adapterCache = adapterCache;
        this.adapterFactory = adapterFactory;
        this.scheduler = scheduler;
        this.executor = executor;
        this.signalParams = signalParams;
        this.config = config;
    }

    /** The ad request's format. */
    public static final class Config {
        public final String format;

        public Config(String format) {
            this.format = format;
        }
    }
}
