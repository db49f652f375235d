package unnamed;

import android.content.Context;
import android.media.AudioManager;

// Stands for Media3's AudioManagerCompat.getAudioManager.
public final class AudioManagers {
    /**
     * Looks up the audio service on each call, whereas Media3's AudioManagerCompat caches it in a
     * static field.
     */
    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
