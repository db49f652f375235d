package unnamed;

import android.content.Context;

// Stands for Media3's ImageDecoder.Factory for still images.
public final class PictureDecoderFactory {
    public final Context context;

    public PictureDecoderFactory(Context context) {
        this.context = context;
    }
}
