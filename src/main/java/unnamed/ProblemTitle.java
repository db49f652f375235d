package unnamed;

import org.json.JSONObject;

// The category of a challenge: its key in sections-metadata.json and the raw text to show without one.
public final class ProblemTitle {
    public final String category;
    public final String fallback;

    public ProblemTitle(JSONObject challenge) {
        category = challenge.optString("category", "");
        fallback = category;
    }
}
