package unnamed;
// Stand-in for media3's loudness helper: the codecs registered with a LoudnessCodecController.

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

public final class CodecHolder {
    public LoudnessCodecController loudnessController;
    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public void remove(MediaCodec codec) {
        if (codecs.remove(codec) && loudnessController != null) {
            loudnessController.removeMediaCodec(codec);
        }
    }
}
