/*
 * Parses the bundled audio topics JSON array into AudioGroup objects, each holding its AudioTopic
 * list in file order. An exception stops the loop and returns the groups already built, which is
 * an empty list when the file itself cannot be read or parsed.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the audio learning groups from data/audio-topics.json; a missing or bad file gives none. */
public final class AudioCatalog {
    private AudioCatalog() {
    }

    public static ArrayList<AudioGroup> load(Context context) {
        ArrayList<AudioGroup> groups = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(MetadataLoader.readAsset(context, "data/audio-topics.json"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject group = array.getJSONObject(i);
                ArrayList<AudioTopic> topics = new ArrayList<>();
                JSONArray items = group.optJSONArray("topics");
                // A group without a topics array gets an empty topic list instead of failing.
                for (int j = 0; items != null && j < items.length(); j++) {
                    JSONObject topic = items.getJSONObject(j);
                    // Missing id, title or description fields become empty strings through
                    // optString.
                    topics.add(new AudioTopic(topic.optString("id"), topic.optString("title"), topic.optString("description")));
                }
                groups.add(new AudioGroup(group.optString("id"), group.optString("title"), topics));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }
}
