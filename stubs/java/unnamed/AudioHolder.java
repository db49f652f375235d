package unnamed;

import android.media.AudioManager;

/** Stand-in for the media player's shared AudioManager holder. */
public final class AudioHolder {
    public static AudioManager audioManager;
}
