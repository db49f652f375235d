/*
 * Releases the scheduler, cache, channel and monitor of a LeetcodeFinderHolder, in that order.
 * Each field is cast to its handle type, and an exception from any release stops the ones after
 * it.
 */
package unnamed;

public final class ReleaseDispatcher implements Releasable {

    public final LeetcodeFinderHolder components;

    public ReleaseDispatcher(LeetcodeFinderHolder components) {
        this.components = components;
    }

    @Override
    public final void release() {
        LeetcodeFinderHolder comps = components;
        ((PollScheduler) comps.scheduler).release();
        ((CacheHandle) comps.cache).release();
        ((ChannelHandle) comps.channel).release();
        ((MonitorHandle) comps.monitor).release();
    }
}
