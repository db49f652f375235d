package unnamed;

import android.os.SystemClock;

/** Media3's StandaloneMediaClock: a position that advances with real time at the set speed while started. */
public final class StandaloneMediaClock implements MediaClock, RenderMediaClock {
    public final byte kind;
    /**
     * Starts null, unlike Media3's clock, which starts at PlaybackParameters.DEFAULT: reading the
     * position while started before any parameters are set throws a NullPointerException in
     * speed(), and getPlaybackParameters returns null.
     */
    public Object parameters;
    public boolean started;
    public long baseUs;
    public long baseElapsedMs;

    public StandaloneMediaClock(byte kind) {
        this.kind = kind;
    }

    public void start() {
        if (!started) {
            baseElapsedMs = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    public void stop() {
        if (started) {
            resetPosition(getPositionUs());
            started = false;
        }
    }

    public void resetPosition(long positionUs) {
        baseUs = positionUs;
        if (started) baseElapsedMs = SystemClock.elapsedRealtime();
    }

    private float speed() {
        return parameters instanceof ClockParameters ? ((ClockParameters) parameters).speed
                : ((PlaybackParameters) parameters).speed;
    }

    @Override
    public long getPositionUs() {
        if (!started) return baseUs;
        long elapsedUs = (SystemClock.elapsedRealtime() - baseElapsedMs) * 1000L;
        return baseUs + (long) (elapsedUs * speed());
    }

    @Override
    public long getClockPositionUs() {
        return getPositionUs();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (started) resetPosition(getPositionUs());
        parameters = playbackParameters;
    }

    @Override
    public void setClockParameters(ClockParameters clockParameters) {
        if (started) resetPosition(getPositionUs());
        parameters = clockParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return (PlaybackParameters) parameters;
    }

    @Override
    public ClockParameters getClockParameters() {
        return (ClockParameters) parameters;
    }

    @Override
    public boolean hasSkippedSilenceSinceLastCall() {
        return false;
    }

    @Override
    public boolean hasClockSkippedSilence() {
        return false;
    }
}
