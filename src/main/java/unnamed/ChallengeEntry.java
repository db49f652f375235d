package unnamed;

import org.json.JSONObject;

// One entry of data/code-challenges.json as the challenge list shows and filters it.
public final class ChallengeEntry {
    public final String id;
    // Key into visualizations-metadata.json for the display name and difficulty.
    public final String slug;
    public final String category;
    public final String description;
    public final boolean pro;

    public ChallengeEntry(JSONObject json) {
        id = json.optString("id", null);
        slug = json.optString("visualizationId", id);
        category = json.optString("category", "");
        description = json.optString("description", "");
        pro = json.optBoolean("pro", false);
    }
}
