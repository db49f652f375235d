// Stand-in for the AI backend: answers each prompt with text computed from the prompt it got.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AiService {
    private AiService() {}

    /**
     * The prompt is instructions, a blank line, then the data. The reply takes the shape the
     * instructions ask for: a JSON object of the template given after "JSON", else the "## "
     * headings they list, a numbered or bulleted list, and the data back in one code block. Its
     * contents are the data's counts and sentences.
     */
    public static String complete(String prompt) throws JSONException {
        if (prompt == null || prompt.trim().isEmpty()) throw new IllegalArgumentException("Empty prompt");
        int split = prompt.indexOf("\n\n");
        String instructions = split >= 0 ? prompt.substring(0, split) : prompt;
        String data = split >= 0 ? prompt.substring(split + 2).trim() : "";
        List<String> parts = new ArrayList<>();
        for (String part : data.split("(?<=[.!?])\\s+|\\n+")) {
            if (!part.trim().isEmpty() && parts.size() < 5) parts.add(part.trim());
        }
        String stats = "The input has " + (data.isEmpty() ? 0 : data.split("\n").length) + " line(s), "
                + (data.isEmpty() ? 0 : data.split("\\s+").length) + " word(s) and " + data.length() + " character(s).";
        int json = instructions.indexOf("JSON");
        int template = json < 0 ? -1 : instructions.indexOf('{', json);
        if (template >= 0) {
            return build(instructions, new int[] {template}, stats, parts.size(), parts).toString();
        }
        StringBuilder reply = new StringBuilder();
        int headings = 0;
        for (String line : instructions.split("\n")) {
            if (line.startsWith("## ")) {
                reply.append(line).append('\n').append(headings == 0 || parts.isEmpty() ? stats : parts.get((headings - 1) % parts.size())).append("\n\n");
                headings++;
            }
        }
        if (headings == 0) reply.append("## Answer\n").append(stats).append("\n\n");
        String lower = instructions.toLowerCase();
        boolean numbered = lower.contains("numbered list");
        if (numbered || lower.contains("bullet")) {
            for (int i = 0; i < parts.size(); i++) reply.append(numbered ? (i + 1) + ". " : "- ").append(parts.get(i)).append('\n');
        }
        if (!data.isEmpty() && (lower.contains("code block") || headings == 0)) reply.append("\n```\n").append(data).append("\n```\n");
        return reply.toString();
    }

    /**
     * One value of the template at p[0] (an object, a list or a hint such as string, boolean,
     * "a quoted description", a number from 0 to 10): a list holds one element per part, a string
     * is the text, a number the count (within the hint's range), a boolean whether the text has a
     * digit.
     */
    private static Object build(String t, int[] p, String text, int count, List<String> parts) throws JSONException {
        while (Character.isWhitespace(t.charAt(p[0]))) p[0]++;
        char c = t.charAt(p[0]);
        if (c == '{') {
            JSONObject object = new JSONObject();
            for (p[0]++; t.charAt(p[0]) != '}'; ) {
                int quote = t.indexOf('"', p[0]);
                int end = t.indexOf('"', quote + 1);
                p[0] = t.indexOf(':', end) + 1;
                object.put(t.substring(quote + 1, end), build(t, p, text, count, parts));
                while (t.charAt(p[0]) == ',' || Character.isWhitespace(t.charAt(p[0]))) p[0]++;
            }
            p[0]++;
            return object;
        }
        if (c == '[') {
            JSONArray array = new JSONArray();
            int start = ++p[0];
            for (String part : parts.isEmpty() ? List.of("") : parts) {
                p[0] = start;
                Object item = build(t, p, part, part.isEmpty() ? 0 : part.split("\\s+").length, parts);
                if (!parts.isEmpty()) array.put(item);
            }
            while (t.charAt(p[0]) != ']') p[0]++;
            p[0]++;
            return array;
        }
        int start = p[0];
        if (c == '"') p[0] = t.indexOf('"', start + 1) + 1;
        while (",}]".indexOf(t.charAt(p[0])) < 0) p[0]++;
        String hint = t.substring(start, p[0]).toLowerCase();
        if (c == '"') return text;
        if (hint.contains("bool")) return text.matches("(?s).*\\d.*");
        if (hint.matches(".*\\b(number|int|integer)\\b.*")) {
            Matcher range = Pattern.compile("\\d+").matcher(hint);
            int low = range.find() ? Integer.parseInt(range.group()) : 0;
            int high = range.find() ? Integer.parseInt(range.group()) : Integer.MAX_VALUE;
            return Math.max(low, Math.min(high, count));
        }
        return text;
    }
}
