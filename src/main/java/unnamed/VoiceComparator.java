package unnamed;

import android.speech.tts.Voice;

import java.util.Comparator;

/**
 * Sort orders: kind 2 catalog items by name, kind 16 TTS voices by country then name, kind 22
 * timed cues by start time.
 */
public final class VoiceComparator implements Comparator<Object> {
    public final byte kind;

    public VoiceComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 2:
                return ((ContentItem) a).name.compareToIgnoreCase(((ContentItem) b).name);
            case 16: {
                Voice first = (Voice) a;
                Voice second = (Voice) b;
                int byCountry = first.getLocale().getDisplayCountry().compareTo(second.getLocale().getDisplayCountry());
                return byCountry != 0 ? byCountry : first.getName().compareTo(second.getName());
            }
            default:
                return Long.compare(((TimedCue) a).startTimeUs, ((TimedCue) b).startTimeUs);
        }
    }
}
