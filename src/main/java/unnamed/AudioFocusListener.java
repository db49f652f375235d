/*
 * Translates AudioManager focus changes into state updates on AudioFocusManager. For permanent
 * loss, transient loss and gain it also posts message 33 to the PlaybackController's handler, with
 * arg1 set to -1, 0 or 1. Permanent loss also abandons focus before the state is set, ducking only
 * records a state, and unrecognised codes are logged.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener
        implements AudioManager.OnAudioFocusChangeListener
{

    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager audioFocusManager)
    {
        this.manager = audioFocusManager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange)
    {
        AudioFocusManager manager = this.manager;
        manager.getClass();

        // -3 and -2 are the transient losses (can duck, cannot duck) and are handled after this
        // block; -1 is permanent loss and 1 is gain.
        if (focusChange != -3 && focusChange != -2)
        {
            if (focusChange == -1)
            {
                PlaybackController callback = (PlaybackController) manager.listener;
                if (callback != null)
                {
                    Handler handler = callback.handlerWrapper.handler;
                    PooledMessage msg = HandlerMessenger.obtainRecycled();
                    msg.message = handler.obtainMessage(33, -1, 0);
                    msg.sendToTarget();
                }
                manager.abandonFocus();
                manager.setFocusState(1);
                return;
            }

            if (focusChange == 1)
            {
                manager.setFocusState(2);
                PlaybackController callback = (PlaybackController) manager.listener;
                if (callback != null)
                {
                    Handler handler = callback.handlerWrapper.handler;
                    PooledMessage msg = HandlerMessenger.obtainRecycled();
                    msg.message = handler.obtainMessage(33, 1, 0);
                    msg.sendToTarget();
                }
                return;
            }

            // The length of the code's decimal form plus 27, the length of the prefix text, sizes
            // the builder.
            int length = String.valueOf(focusChange).length();
            StringBuilder sb = new StringBuilder(length + 27);
            Errors.appendAndLog(sb, "Unknown focus change type: ", focusChange, "AudioFocusManager");
            return;
        }
        // Reaching here means -3, ducking: only the state changes and playback gets no message.
        if (focusChange != -2)
        {
            manager.setFocusState(4);
            return;
        }

        PlaybackController callback = (PlaybackController) manager.listener;
        if (callback != null)
        {
            Handler handler = callback.handlerWrapper.handler;
            PooledMessage msg = HandlerMessenger.obtainRecycled();
            msg.message = handler.obtainMessage(33, 0, 0);
            msg.sendToTarget();
        }
        manager.setFocusState(3);
    }
}
