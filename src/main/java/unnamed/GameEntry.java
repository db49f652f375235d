/*
 * Reads one game object from JSON into final fields and builds the asset URL that the game's
 * WebView loads.
 */
package unnamed;

import org.json.JSONObject;

/** A game of data/games.json; its page is index.html#games/<id> unless "path" says otherwise. */
public final class GameEntry {
    public final String id;
    public final String title;
    public final String description;
    public final String icon;
    public final String section;
    public final String status;
    public final String url;

    public GameEntry(JSONObject o) {
        // optString gives an empty string for a missing key, so absent fields never come out null.
        id = o.optString("id");
        title = o.optString("title");
        description = o.optString("description");
        icon = o.optString("icon");
        section = o.optString("section");
        status = o.optString("status");
        url = "file:///android_asset/index.html#" + o.optString("path", "games/" + id);
    }
}
