// Stand-in for the listener that records a context's new device id.
package unnamed;

import java.util.function.IntConsumer;

public final class DeviceIdChangeListener implements IntConsumer {
    public final AiPanel owner;

    public DeviceIdChangeListener(AiPanel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
        ((DeviceIdManager) owner.tertiary).deviceId = deviceId;
    }
}
