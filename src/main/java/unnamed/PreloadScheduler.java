/*
 * Starts preloading or validation for lists of URLs. preloadFiles either hands each URL to the
 * downloader or, when config.i0 is set, only logs a timestamped event for it.
 * preloadFilesWithListener turns each URL into a future, through the validator when a feature flag
 * and oh3.b both allow it and through wl5.b otherwise, and attaches a callback tagged with the
 * request id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class PreloadScheduler {
    public final cg4 downloader;
    public final se4 preloader;
    public final yb4 config;
    public final ac4 sessionLoader;
    public final ag4 eventLogger;
    public final oh3 urlValidator;

    public PreloadScheduler(cg4 downloader, ag4 eventLogger, yb4 config, ac4 sessionLoader, oh3 urlValidator, se4 preloader) {
        this.config = config;
        this.sessionLoader = sessionLoader;
        this.downloader = downloader;
        this.eventLogger = eventLogger;
        this.urlValidator = urlValidator;
        this.preloader = preloader;
    }

    public final void preloadFiles(ArrayList urls, un3 listener) {
        int i = 0;
        int size = urls.size();
        // Steps through the list in order; next is computed first and assigned in each branch,
        // which amounts to a plain index loop.
        while (true) {
            int next = i + 1;
            if (i < size) {
                String url = (String) urls.get(i);
                yb4 config = this.config;
                // The config is read on every pass, so a change of i0 during the loop affects
                // later URLs.
                if (!config.i0) {
                    this.downloader.b(url, config.x0, this.preloader, listener);
                    i = next;
                } else {
                    String sessionId = this.sessionLoader.b;
                    ag4 logger = this.eventLogger;
                    // These getClass calls throw NullPointerException if the logger or sink is
                    // null, before any event is built.
                    logger.getClass();
                    f66.B.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // With i0 set no download starts; the URL is only recorded with the current
                    // time, the session id and type 2.
                    PingEvent event = new PingEvent(currentTimeMillis, sessionId, url, 2);
                    EventQueue sink = logger.a;
                    sink.getClass();
                    sink.post(new ExecutionEvent(sink, event, (byte) 14, false));
                    i = next;
                }
            } else {
                return;
            }
        }
    }

    public final void preloadFilesWithListener(int requestId, ArrayList urls) {
        int i = 0;
        int size = urls.size();
        while (true) {
            int next = i + 1;
            if (i < size) {
                String url = (String) urls.get(i);
                zv2 flag = cw2.Cb;
                // Both conditions must hold for the validator path; otherwise wl5.b supplies the
                // future directly.
                if ((Boolean) do2.e.c.a(flag) && oh3.b(url)) {
                    Random random = dm2.g.e;
                    om0 future = this.urlValidator.a(url, random);
                    // Each URL gets its own callback carrying requestId, and listeners run on the
                    // executor ya3.a.
                    xq0 callback = new xq0(this, requestId, (byte) 10);
                    xa3 executor = ya3.a;
                    future.addListener(new ListenerRunnable(future, callback, (byte) 0), executor);
                    i = next;
                } else {
                    om0 future = wl5.b(url);
                    xq0 callback = new xq0(this, requestId, (byte) 10);
                    xa3 executor = ya3.a;
                    future.addListener(new ListenerRunnable(future, callback, (byte) 0), executor);
                    i = next;
                }
            } else {
                return;
            }
        }
    }
}
