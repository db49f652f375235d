package unnamed;
// Stand-in for media3's CryptoInfo.PatternHolderV24: the block pattern set on a framework
// CryptoInfo.

import android.media.MediaCodec;

public final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
