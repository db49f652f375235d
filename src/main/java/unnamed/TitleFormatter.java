package unnamed;

import org.json.JSONObject;

public final class TitleFormatter {
    private TitleFormatter() {}

    // The section name of the challenge's category, or null when sections-metadata.json has none.
    public static String format(ProblemTitle title, JSONObject sections) {
        if (sections == null || title.category.isEmpty()) return null;
        JSONObject section = sections.optJSONObject(title.category);
        String name = section == null ? "" : section.optString("name", "");
        return name.isEmpty() ? null : name;
    }
}
