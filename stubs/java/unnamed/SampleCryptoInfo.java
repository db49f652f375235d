package unnamed;
// Stand-in for media3's CryptoInfo: holds the framework MediaCodec.CryptoInfo handed to the codec.

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
