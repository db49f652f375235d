package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

/** Stand-in for the media player's capability lookup from an HDMI plug intent and the routed device. */
public final class AudioCapabilityChecker {
    public static AudioCapabilities evaluate(Context context, Intent hdmiIntent, AudioCapabilities current,
            AudioDeviceInfo device, List formats) {
        if (hdmiIntent != null && hdmiIntent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] encodings = hdmiIntent.getIntArrayExtra("android.media.extra.ENCODINGS");
            int channels = hdmiIntent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8);
            if (encodings != null) return new AudioCapabilities(encodings, channels);
        }
        if (device != null && device.getEncodings().length > 0) {
            return new AudioCapabilities(device.getEncodings(), 8);
        }
        return current != null ? current : AudioCapabilities.DEFAULT;
    }
}
