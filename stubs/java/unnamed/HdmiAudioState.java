package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media player's audio capabilities receiver: the routed device and its capabilities. */
public final class HdmiAudioState {
    public Object routedDevice;
    public Object context;
    public Object capabilities;
    public final List formats = new ArrayList();

    public List getFormats() {
        return formats;
    }

    public void update(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) capabilities = newCapabilities;
    }
}
