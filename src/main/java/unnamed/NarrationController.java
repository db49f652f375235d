/*
 * onInit arrives asynchronously after construction. Only on SUCCESS does it set ready, apply the
 * saved voice, rate and pitch, and run onReady. speak picks the queue mode by whether the attached
 * recorder is recording. While recording, it also synthesizes each line to a numbered cache WAV
 * whose offset goes into the recorder's clips. speaking and cancelled are shared with the progress
 * callbacks: onDone is posted only for the "narration" utterance, and only if stopSpeaking wasn't
 * called after the last speak.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Speaks narration through TextToSpeech with the saved voice, speed and pitch. While a recording
 * runs, each line is also written to a WAV clip placed at its time in the video.
 */
public final class NarrationController extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    public final Context context;
    public final SharedPreferences preferences;
    public final TextToSpeech tts;
    /**
     * Filled only by setVoice, and only when a matching voice is found.
     */
    public final JSONObject settings = new JSONObject();
    public boolean enabled;
    public boolean active;
    public boolean speaking;
    public boolean cancelled;
    public boolean ready;
    public WebViewRecorder2 recording;
    public Runnable onReady;
    public Runnable onDone;
    /**
     * Grows by one per recorded line so each clip gets its own file name in the cache directory.
     */
    public int clipCount;

    public NarrationController(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.enabled = preferences.getBoolean("narration_enabled", true);
        this.tts = new TextToSpeech(context, this);
    }

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) return;
        ready = true;
        tts.setOnUtteranceProgressListener(this);
        // With the empty default, no engine voice normally matches and the engine's current voice
        // stays.
        setVoice(preferences.getString("narration_voice", ""));
        tts.setSpeechRate(preferences.getFloat("narration_speed", 1f));
        tts.setPitch(preferences.getFloat("narration_pitch", 1f));
        if (onReady != null) onReady.run();
    }

    /**
     * Uses the named voice when the engine has it and records it in the page settings.
     */
    public final void setVoice(String name) {
        if (tts.getVoices() != null) {
            for (Voice voice : tts.getVoices()) {
                if (voice.getName().equals(name)) {
                    tts.setVoice(voice);
                    try {
                        settings.put("voice", name);
                    } catch (JSONException ignored) {
                    }
                    return;
                }
            }
        }
    }

    /**
     * Speaks while narration is on, or while active (a caller reading aloud on request).
     */
    public final void speak(String text) {
        if (!enabled && !active) return;
        cancelled = false;
        speaking = true;
        WebViewRecorder2 recorder = recording;
        // While recording, lines queue behind each other so none is cut off; otherwise a new line
        // replaces whatever is playing.
        tts.speak(text, recorder != null && recorder.recording ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, "narration");
        if (recorder != null && recorder.recording) {
            File clip = new File(context.getCacheDir(), "narration_clip_" + (clipCount++) + ".wav");
            // The offset is milliseconds from the recorder's startMs to the moment the line is
            // queued; speaking 4.5 s after start stores 4500.
            recorder.clips.add(new WavClip(clip, SystemClock.elapsedRealtime() - recorder.startMs));
            // The clip uses utterance id "clip", so onDone ignores its completion and posts
            // nothing for it.
            tts.synthesizeToFile(text, null, clip, "clip");
        }
    }

    public final void stopSpeaking() {
        cancelled = true;
        speaking = false;
        tts.stop();
    }

    public final void pause() {
        active = false;
        stopSpeaking();
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        if (!"narration".equals(utteranceId)) return;
        speaking = false;
        // Progress callbacks come from the speech engine's thread, hence the post to the main
        // looper.
        if (!cancelled && onDone != null) new Handler(Looper.getMainLooper()).post(onDone);
    }

    @Override
    public final void onError(String utteranceId) {
        speaking = false;
    }
}
