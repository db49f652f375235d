/*
 * Finds a challenge's category by scanning every category's list for an item that matches the
 * challenge's slug. It returns the category's name field, or the category key when that field is
 * missing.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChallengeNames {
    private ChallengeNames() {}

    /**
     * Name of the first category in visualizations-categories.json whose list holds the
     * challenge's visualization, or null when none does.
     */
    public static String resolveCategory(ChallengeEntry challenge, JSONObject categories) {
        // A null categories object or a null slug ends the search at once with null.
        if (categories == null || challenge.slug == null) return null;
        // Categories are checked in the JSONObject's key order, so that order decides which
        // category counts as first.
        Iterator<String> keys = categories.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject category = categories.optJSONObject(key);
            JSONArray list = category == null ? null : category.optJSONArray("list");
            if (list == null) continue;
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null && challenge.slug.equals(item.optString(""))) return category.optString("name", key);
            }
        }
        return null;
    }
}
