/*
 * Runs one narration or settings action on a VoiceAndEditorSettings owner, chosen by the byte
 * opcode given at construction, so one Runnable class serves every action. Opcodes 0 to 5 stop
 * speech, cancel speech, clear a theme listener flag, tell the web page narration finished, refill
 * the voice list, and save the narration-text setting; any other value toggles narration.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calraren.algorithms.R;

public final class NarrationToggleTask implements Runnable {
    public final byte opcode;
    public final VoiceAndEditorSettings owner;

    public NarrationToggleTask(VoiceAndEditorSettings owner, byte opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                owner.voiceHolder.stopSpeaking();
                return;
            // Marks the controller cancelled first, and calls stop on the engine only when the
            // controller reports it is speaking.
            case 1:
                NarrationController hold = owner.voiceHolder;
                hold.cancelled = true;
                if (hold.speaking) {
                    hold.tts.stop();
                }
                return;
            case 2:
                owner.themeListenerFlag[0] = false;
                return;
            case 3:
                WebViewRecorder record = owner.displayHolder;
                if (record != null) {
                    // The script checks that narrationDone exists before calling it, so a page
                    // without that function is left untouched.
                    record.host.evaluate("if(typeof narrationDone==='function')narrationDone()");
                }
                return;
            case 4:
                owner.populateVoices(owner.voiceHolder.tts);
                return;
            case 5:
                ControlPanel holder = owner.narrationHolder;
                // Reads the flag the control panel already holds and mirrors it to preferences,
                // the web view and the highlight switch; this case never flips the value itself.
                boolean enabled = holder.narrationTextEnabled;

                SharedPreferences prefs = (SharedPreferences) owner.settingsHolder.preferences;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("narration_text_enabled", enabled);
                editor.apply();

                WebViewRecorder recorder = owner.displayHolder;
                if (recorder != null) {
                    recorder.host.setNarrationTextEnabled(enabled);

                }

                SwitchCompat switch_ = owner.highlightSwitch;
                if (switch_ != null) {
                    switch_.setChecked(enabled);
                }
                return;
            default:
                holder = owner.narrationHolder;
                hold = owner.voiceHolder;
                // Toggle narration
                enabled = hold.enabled;
                hold.enabled = !enabled;
                if (enabled) {
                    hold.stopSpeaking();
                }
                boolean narrationEnabled = hold.enabled;
                holder.setNarrationEnabled(narrationEnabled);
                WebViewRecorder display = owner.displayHolder;
                if (display != null) {
                    display.host.setNarrationEnabled(narrationEnabled);
                }

                prefs = (SharedPreferences) owner.settingsHolder.preferences;
                editor = prefs.edit();
                editor.putBoolean("narration_enabled", narrationEnabled);
                editor.apply();

                switch_ = owner.autoSwitch;
                if (switch_ != null) {
                    switch_.setChecked(narrationEnabled);
                }

                // If toggled ON, start speaking the current text immediately
                if (narrationEnabled) {
                    TextView view = holder.narrationTextView;
                    String text = view != null && view.getText() != null
                            ? view.getText().toString() : "";
                    // Skips speaking when the label is empty or still shows the please-wait
                    // placeholder string.
                    if (!text.isEmpty() && !text.equals(owner.activity.getString(R.string.please_wait))) {
                        hold.speak(text);
                    }
                }
                return;
        }
    }
}
