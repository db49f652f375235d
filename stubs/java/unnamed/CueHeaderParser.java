package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stands for Media3's WebvttCueParser: the timing line and text lines of one cue.
public final class CueHeaderParser {
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /** Returns null when a timestamp cannot be read; the cue's text lines are consumed either way. */
    public static ParsedCue parseCue(String id, Matcher matcher, ExtendedBuffer buffer, List styles) {
        StringBuilder text = new StringBuilder();
        String line;
        while (!TextUtils.isEmpty(line = buffer.readLine(StandardCharsets.UTF_8))) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
        }
        try {
            return new ParsedCue(id, parseTimestampUs(matcher.group(1)), parseTimestampUs(matcher.group(2)), text.toString());
        } catch (NumberFormatException e) {
            Logs.warn("WebvttCueParser", "Skipping cue with bad header: " + matcher.group());
            return null;
        }
    }

    /** "01:02.500" or "1:01:02.500" to microseconds. */
    public static long parseTimestampUs(String timestamp) {
        String[] parts = timestamp.split("\\.", 2);
        long seconds = 0;
        for (String part : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long us = seconds * 1000000;
        if (parts.length == 2) {
            us += Long.parseLong(parts[1]) * 1000;
        }
        return us;
    }
}
