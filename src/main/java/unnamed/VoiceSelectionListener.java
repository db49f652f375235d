package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;

/**
 * Settings spinners: kind 0 the narration voice (narration_voice), kind 1 the editor language
 * (editor_language), kind 2 the editor theme (editor_theme). Switches: kind 3 show code, kind 4
 * narration on or off, kind 5 line wrap (editor_line_wrap). Seek bars: kind 6 speech speed
 * (narration_speed), kind 7 speech pitch (narration_pitch), kind 8 editor font size
 * (editor_font_size). Each choice is saved and sent to the page or the speech engine.
 */
public final class VoiceSelectionListener implements AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    public final VoiceAndEditorSettings settings;
    public final byte kind;

    public VoiceSelectionListener(VoiceAndEditorSettings settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    /** The page that applies the settings, once the shared page is set up. */
    private WebController page() {
        return settings.displayHolder != null ? settings.displayHolder.host : null;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences prefs = (SharedPreferences) settings.settingsHolder.preferences;
        WebController page = page();
        switch (kind) {
            case 0: {
                if (settings.suppressSelectionEvent || position < 0 || position >= settings.voiceNames.size()) return;
                String name = settings.voiceNames.get(position);
                prefs.edit().putString("narration_voice", name).apply();
                settings.voiceHolder.setVoice(name);
                if (page != null) page.setNarrationSettings(settings.voiceHolder.settings);
                return;
            }
            case 1: {
                String language = VoiceAndEditorSettings.LANGUAGES[position][0];
                prefs.edit().putString("editor_language", language).apply();
                if (page != null) page.setLanguage(language);
                return;
            }
            default: {
                String theme = VoiceAndEditorSettings.THEMES[position];
                prefs.edit().putString("editor_theme", theme).apply();
                if (page != null) page.setEditorTheme(theme);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        WebController page = page();
        switch (kind) {
            case 3:
                settings.activity.bridge.setShowCodeEnabled(checked);
                if (page != null) page.setShowCodeEnabled(checked);
                return;
            case 4:
                // The narration toggle sets this switch too; only a change from the user toggles.
                if (checked != settings.voiceHolder.enabled) new NarrationToggleTask(settings, (byte) 6).run();
                return;
            default:
                ((SharedPreferences) settings.settingsHolder.preferences).edit().putBoolean("editor_line_wrap", checked).apply();
                if (page != null) page.setEditorLineWrap(checked);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        SharedPreferences.Editor editor = ((SharedPreferences) settings.settingsHolder.preferences).edit();
        float value = (progress + 5) / 10f;
        switch (kind) {
            case 6:
                editor.putFloat("narration_speed", value).apply();
                settings.voiceHolder.tts.setSpeechRate(value);
                return;
            case 7:
                editor.putFloat("narration_pitch", value).apply();
                settings.voiceHolder.tts.setPitch(value);
                return;
            default:
                editor.putInt("editor_font_size", progress + 10).apply();
                WebController page = page();
                if (page != null) page.setEditorFontSize(progress + 10);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
