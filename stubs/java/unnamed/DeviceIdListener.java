package unnamed;

import java.util.function.IntConsumer;

/** Media3's device-id change listener (API 34+): logs the virtual device the player now plays on. */
public final class DeviceIdListener implements IntConsumer {
    public final MediaPlayerEngine engine;

    public DeviceIdListener(MediaPlayerEngine engine) {
        this.engine = engine;
    }

    @Override
    public void accept(int deviceId) {
        engine.deviceId = deviceId;
        LogSink.info("ExoPlayerImpl", "Device id changed to " + deviceId);
    }
}
