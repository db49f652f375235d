// Stand-in for Media3's AudioFocusManager: requests and abandons audio focus and tracks the focus state
// (0 not requested, 1 no focus, 2 focus, 3 lost for a while, 4 ducked).
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final AudioFocusListener focusListener;
    public Object listener;
    public int focusState;
    public float volumeMultiplier = 1.0f;

    public AudioFocusManager(Context context, Object listener) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
        this.focusListener = new AudioFocusListener(this);
    }

    /** True when playback may go on: focus was granted. */
    public boolean requestFocus() {
        if (focusState == 2) {
            return true;
        }
        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        setFocusState(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? 2 : 1);
        return focusState == 2;
    }

    public void abandonFocus() {
        if (focusState == 0) {
            return;
        }
        audioManager.abandonAudioFocus(focusListener);
        setFocusState(0);
    }

    /** Ducking plays at a fifth of the volume. */
    public void setFocusState(int state) {
        focusState = state;
        volumeMultiplier = state == 4 ? 0.2f : 1.0f;
    }
}
