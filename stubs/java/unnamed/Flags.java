package unnamed;

/** Stand-in for the ads SDK's flag definitions used by the app's merged ads code. */
public final class Flags {

    public static final Flag rejectEmptyPingUrls = new Flag("gads:ping:reject_empty_url", true);
    public static final Flag addPingAttemptParam = new Flag("gads:ping:attempt_param", false);
    public static final Flag attachPingSignals = new Flag("gads:ping:attach_signals", false);
    public static final Flag pingSignalsParam = new Flag("gads:ping:signals_param", "ms");
    public static final Flag appOpenLoaderCallbacks = new Flag("gads:app_open:loader_callbacks", true);
    public static final Flag interstitialLoaderCallbacks = new Flag("gads:interstitial:loader_callbacks", true);
    public static final Flag queryInfoEnabled = new Flag("gads:query_info:enabled", true);
    public static final Flag logAdLoadFailures = new Flag("gads:log:load_failures", true);
    public static final Flag reportSignalErrorsNow = new Flag("gads:signals:report_now", false);
    public static final Flag DISABLE_ADAPTER_CACHE = new Flag("gads:rtb:disable_adapter_cache", false);
    public static final Flag ENABLE_SIGNAL_TIMEOUT = new Flag("gads:rtb:signal_timeout_enabled", true);
    public static final Flag SIGNAL_TIMEOUT_MS = new Flag("gads:rtb:signal_timeout_ms", 1000L);
    public static final Flag COLLECT_SIGNALS_ASYNC = new Flag("gads:rtb:collect_async", false);
    public static final Flag INCLUDE_SIGNAL_ERROR_CODE = new Flag("gads:rtb:signal_error_code", true);
    public static final Flag REPORT_ADAPTER_FAILURE = new Flag("gads:rtb:report_adapter_failure", true);
    public static final Flag preconnectReporting = new Flag("gads:preconnect:report", false);
    public static final Flag preconnectErrorLogging = new Flag("gads:preconnect:log_errors", false);
    public static final Flag poolDebugLogging = new Flag("gads:pool:debug", false);
    public static final Flag SKIP_WHEN_ENABLED = new Flag("gads:signals:skip_when_enabled", false);
    public static final Flag ALLOWED_EXPERIMENT_IDS = new Flag("gads:signals:experiment_ids", "");
    public static final Flag PING_UNTAGGED_URLS = new Flag("gads:click:ping_untagged", false);

    private Flags() {
    }
}
