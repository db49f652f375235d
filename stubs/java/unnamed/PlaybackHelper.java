package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

// Stands for two inlined helpers: kind 8 the codec selector given to the player's renderers (target is the
// playback activity), other kinds a font request callback that forwards to a ResourcesCompat.FontCallback.
public final class PlaybackHelper {
    public final Object target;
    public final byte kind;

    public PlaybackHelper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        ((ResourcesCompat.FontCallback) target).onFontRetrieved(typeface);
    }

    public void onTypefaceRequestFailed(int status) {
        ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(status);
    }
}
