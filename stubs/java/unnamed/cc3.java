package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for Media3's AudioManagerCompat.getAudioManager. */
public final class cc3 {

    private cc3() {
    }

    /**
     * Uncached here, unlike Media3, which keeps the AudioManager statically.
     */
    public static AudioManager c(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
