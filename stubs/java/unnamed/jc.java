package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for Media3's AudioManagerCompat.getAudioManager, second inlined copy. */
public final class jc {

    private jc() {
    }

    public static AudioManager a(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
