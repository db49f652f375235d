package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

/**
 * Settings spinners: kind 0 the narration voice (narration_voice), kind 1 the editor language
 * (editor_language), kind 2 the editor theme (editor_theme). Each choice is saved and sent to the
 * page.
 */
public final class VoiceSelectionListener implements AdapterView.OnItemSelectedListener {
    public final VoiceAndEditorSettings settings;
    public final byte kind;

    public VoiceSelectionListener(VoiceAndEditorSettings settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences prefs = (SharedPreferences) settings.settingsHolder.preferences;
        WebController page = settings.displayHolder != null ? settings.displayHolder.host : null;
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
}
