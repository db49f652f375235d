/*
 * Loads saved preferences into the narration and editor controls and attaches
 * VoiceSelectionListener instances, told apart by a mode byte: 0 voice, 1 language, 2 theme, 3 to
 * 5 the switches and 6 to 8 the seek bars. bind must run first, because it looks up the spinners
 * that populateVoices and loadEditorLanguage use. bind fills the voices at once when the
 * controller is already ready and installs NarrationToggleTask callbacks on it. Voice, narration
 * and speech controls come from rootView, and editor controls come from contentView.
 */
package unnamed;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Binds the narration voice and code editor setting controls.
 */
public final class VoiceAndEditorSettings {

    // ── Fields ────────────────────────────────────────────────────────────────

    public final MainActivity activity;
    /**
     * The holders are stored only; of them, this class uses settingsHolder's preferences and
     * voiceHolder's state and callbacks.
     */
    public final ControlPanel narrationHolder;
    public final CallbackOwner settingsHolder;
    public final NarrationController voiceHolder;
    public final WebViewRecorder displayHolder;
    public final View rootView;
    public final View contentView;

    // Container views
    public View headerRow;
    public View labelRow;
    public View switchRow;
    public View rangeRow;
    public View spinnerRow;
    public View footerRow;

    // Switches
    public SwitchCompat speakSwitch;
    public SwitchCompat autoSwitch;
    public SwitchCompat highlightSwitch;

    // SeekBars
    public SeekBar speedSeekBar;
    public SeekBar pitchSeekBar;

    // TextViews — labels on seek tiles
    public TextView speedLabel;
    public TextView pitchLabel;

    // Spinners
    public Spinner languageSpinner;
    public Spinner fontSpinner;
    public Spinner themeSpinner;

    // Voice
    public Spinner voiceSpinner;
    /**
     * Parallel to voiceLabels: index i holds the engine name that is saved and matched, while
     * voiceLabels[i] is the text the spinner shows.
     */
    public final ArrayList<String> voiceNames = new ArrayList<>();
    public final ArrayList<String> voiceLabels = new ArrayList<>();
    /**
     * Cleared just before populateVoices sets the spinner selection.
     */
    public boolean suppressSelectionEvent = false;

    // Wrap
    public SwitchCompat wrapSwitch;

    // Font size
    public SeekBar fontSizeSeekBar;
    public TextView fontSizeLabel;

    public View toggleRow;

    public View previewRow;
    public View seekRow;
    public View titleRow;
    public View bottomRow;

    public boolean updating = false;

    public final boolean[] themeListenerFlag = new boolean[]{false};
    public final boolean[] fontListenerFlag = new boolean[]{false};
    public final boolean[] wrapListenerFlag = new boolean[]{false};

    // ── Constructor ───────────────────────────────────────────────────────────

    public VoiceAndEditorSettings(
            MainActivity activity,
            CallbackOwner settingsHolder,
            ControlPanel narrationHolder,
            NarrationController voiceHolder,
            WebViewRecorder displayHolder,
            View rootView,
            View contentView) {
        this.activity = activity;
        this.settingsHolder = settingsHolder;
        this.narrationHolder = narrationHolder;
        this.voiceHolder = voiceHolder;
        this.displayHolder = displayHolder;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Fills a range tile's min and max labels from string resources, skipping any label the
     * container lacks.
     */
    public static void setRangeText(View container, int minRes, int maxRes) {
        TextView min = container.findViewById(R.id.settingTileRangeMin);
        if (min != null) min.setText(minRes);
        TextView max = container.findViewById(R.id.settingTileRangeMax);
        if (max != null) max.setText(maxRes);
    }

    /**
     * Uses the same lookup to fill a tile's title and subtitle.
     */
    public static void setTitleText(View container, int titleRes, int valueRes) {
        TextView title = container.findViewById(R.id.settingTileTitle);
        if (title != null) title.setText(titleRes);
        TextView value = container.findViewById(R.id.settingTileSubtitle);
        if (value != null) value.setText(valueRes);
    }

    /**
     * Rebuilds both voice lists from the engine, keeping English voices that need no network
     * connection in VoiceComparator order, then shows the labels and restores a selection; a null
     * voice set leaves the spinner empty.
     */
    public final void populateVoices(TextToSpeech tts) {
        Set<Voice> allVoices = tts.getVoices();
        voiceNames.clear();
        voiceLabels.clear();

        if (allVoices != null) {
            ArrayList<Voice> englishVoices = new ArrayList<>();
            for (Voice v : allVoices) {
                if (v.getLocale().getLanguage().equals("en")
                        && !v.isNetworkConnectionRequired()) {
                    englishVoices.add(v);
                }
            }
            Collections.sort(englishVoices, new VoiceComparator((byte) 16));
            for (Voice v : englishVoices) {
                voiceNames.add(v.getName());

                String label;
                String rawName = v.getName().toLowerCase(Locale.US);
                String countryName = v.getLocale().getDisplayCountry();
                // Locales without a country fall back to the language name, shown in the default
                // locale.
                if (countryName.isEmpty()) {
                    countryName = v.getLocale().getDisplayLanguage();
                }

                // Female is tested before male because every name containing female also contains
                // male.
                if (rawName.contains("female") || rawName.contains("fmale")) {
                    label = StringUtils.concat("Female (", countryName, ")");
                } else if (rawName.contains("male")) {
                    label = StringUtils.concat("Male (", countryName, ")");
                } else {
                    // No gender in the name: long names are cut to their last dash-separated part
                    String voiceName = v.getName();
                    // For example, a 27-character name ending in -name becomes name; a name
                    // without a dash is kept whole, since lastIndexOf returns -1 and substring(0)
                    // keeps everything.
                    if (voiceName.length() > 25) {
                        int lastDot = voiceName.lastIndexOf('-');
                        voiceName = voiceName.substring(lastDot + 1);
                    }
                    label = voiceName + " (" + countryName + ")";
                }
                voiceLabels.add(label);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                R.layout.custom_spinner_item, voiceLabels);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        voiceSpinner.setAdapter(adapter);

        // The selection falls back in order: the saved narration_voice name, then the engine's
        // current voice, then index 0.
        String saved = ((SharedPreferences) settingsHolder.preferences).getString("narration_voice", "");
        int selIdx = voiceNames.indexOf(saved);
        if (selIdx < 0) {
            Voice current = tts.getVoice();
            if (current != null)
                selIdx = voiceNames.indexOf(current.getName());
        }
        if (selIdx < 0)
            selIdx = 0;
        this.suppressSelectionEvent = false;
        voiceSpinner.setSelection(selIdx);
        // The listener is attached only after the initial selection is set.
        voiceSpinner.setOnItemSelectedListener(new VoiceSelectionListener(this, (byte) 0));
    }

    /**
     * Wires the narration voice spinner (filled once speech is ready), the show-code, narration
     * and speech controls, and the editor language, theme, font size and line wrap controls.
     */
    public final void bind() {
        // The voice spinner comes from rootView, and the language and theme spinners come from
        // contentView.
        voiceSpinner = rootView.findViewById(R.id.settingVoiceSpinner);
        languageSpinner = contentView.findViewById(R.id.settingEditorLanguageSpinner);
        fontSpinner = contentView.findViewById(R.id.settingEditorThemeSpinner);
        // Mode 4 goes to onReady and mode 3 to onDone; if the controller is already ready, the
        // voices are filled now.
        voiceHolder.onReady = new NarrationToggleTask(this, (byte) 4);
        voiceHolder.onDone = new NarrationToggleTask(this, (byte) 3);
        if (voiceHolder.ready) populateVoices(voiceHolder.tts);
        String[] languageNames = new String[LANGUAGES.length];
        // The spinner shows the second column, and a position maps back to the key in the first
        // column.
        for (int i = 0; i < LANGUAGES.length; i++) languageNames[i] = LANGUAGES[i][1];
        ArrayAdapter<String> languages = new ArrayAdapter<>(activity, R.layout.custom_spinner_item, languageNames);
        languages.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        languageSpinner.setAdapter(languages);
        // The saved language is selected before its listener is attached.
        loadEditorLanguage();
        languageSpinner.setOnItemSelectedListener(new VoiceSelectionListener(this, (byte) 1));
        ArrayAdapter<String> themes = new ArrayAdapter<>(activity, R.layout.custom_spinner_item, THEMES);
        themes.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        fontSpinner.setAdapter(themes);
        String theme = ((SharedPreferences) settingsHolder.preferences).getString("editor_theme", "dracula");
        // Selects the entry equal to the saved theme, dracula by default; an unknown name leaves
        // the spinner at position 0.
        for (int i = 0; i < THEMES.length; i++) if (THEMES[i].equals(theme)) fontSpinner.setSelection(i);
        fontSpinner.setOnItemSelectedListener(new VoiceSelectionListener(this, (byte) 2));
        SharedPreferences prefs = (SharedPreferences) settingsHolder.preferences;
        speakSwitch = rootView.findViewById(R.id.settingShowCodeSwitch);
        autoSwitch = rootView.findViewById(R.id.settingNarrationSwitch);
        wrapSwitch = contentView.findViewById(R.id.settingEditorWrapSwitch);
        speakSwitch.setChecked(prefs.getBoolean("show_code_enabled", false));
        autoSwitch.setChecked(voiceHolder.enabled);
        wrapSwitch.setChecked(prefs.getBoolean("editor_line_wrap", false));
        SwitchCompat[] switches = {speakSwitch, autoSwitch, wrapSwitch};
        // Switch i gets mode 3 + i: show-code 3, narration 4 and line wrap 5.
        for (int i = 0; i < 3; i++) switches[i].setOnCheckedChangeListener(new VoiceSelectionListener(this, (byte) (3 + i)));
        // Speed and pitch run from 0.5 to 2.0 in tenths, the font size from 10 to 24.
        speedSeekBar = rootView.findViewById(R.id.settingSpeechSpeedSeek);
        pitchSeekBar = rootView.findViewById(R.id.settingSpeechPitchSeek);
        fontSizeSeekBar = contentView.findViewById(R.id.settingEditorFontSizeSeek);
        // Progress is the value times 10, rounded, minus 5; for example, a saved speed of 1.5
        // gives 10, and a font size of 14 gives 4.
        speedSeekBar.setProgress(Math.round(prefs.getFloat("narration_speed", 1f) * 10) - 5);
        pitchSeekBar.setProgress(Math.round(prefs.getFloat("narration_pitch", 1f) * 10) - 5);
        fontSizeSeekBar.setProgress(prefs.getInt("editor_font_size", 14) - 10);
        SeekBar[] bars = {speedSeekBar, pitchSeekBar, fontSizeSeekBar};
        // Seek bar i gets mode 6 + i: speed 6, pitch 7 and font size 8.
        for (int i = 0; i < 3; i++) bars[i].setOnSeekBarChangeListener(new VoiceSelectionListener(this, (byte) (6 + i)));
    }

    /**
     * Finds the saved editor_language key, javascript by default, in the first column; cpp selects
     * 2, and an unknown key falls back to 0, which is Java.
     */
    public final void loadEditorLanguage() {
        String saved = ((SharedPreferences) settingsHolder.preferences).getString("editor_language", "javascript");
        int index = 0;
        int i = 0;
        while (i < LANGUAGES.length) {
            if (LANGUAGES[i][0].equals(saved)) {
                index = i;
                break;
            }
            i++;
        }
        languageSpinner.setSelection(index);
    }

    // ─── Language data ────────────────────────────────────────────────────────
    public static final String[][] LANGUAGES = {
            { "java", "Java" },
            { "python", "Python" },
            { "cpp", "C++" },
            { "javascript", "JavaScript" },
    };

    /**
     * Array order is the theme spinner's position order, so reordering changes which index a saved
     * theme selects.
     */
    public static final String[] THEMES = {
            "tomorrow_night", "dracula", "monokai", "github_dark",
            "one_dark", "nord_dark", "solarized_dark", "cobalt"
    };


}
