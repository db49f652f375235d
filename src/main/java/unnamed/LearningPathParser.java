/*
 * Turns one path JSON object into a LearningPath: each category becomes a LearningModule, and each
 * problem reference becomes a ProblemEntry whose name and difficulty come from the visuals entry
 * under its visualizationId and whose topic comes from topicNames.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds a LearningPath from one entry of data/learning-paths.json. */
public final class LearningPathParser {
    /**
     * Throws JSONException when a category or problem element is not a JSON object, because those
     * are read with getJSONObject.
     */
    public static LearningPath parse(Context context, JSONObject path, JSONObject visuals, Map<String, String> topicNames)
            throws JSONException {
        ArrayList modules = new ArrayList();
        JSONArray categories = path.optJSONArray("categories");
        if (categories != null) {
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                ArrayList problems = new ArrayList();
                JSONArray list = category.optJSONArray("problems");
                if (list != null) {
                    for (int j = 0; j < list.length(); j++) {
                        // optString gives an empty string when visualizationId is missing, so that
                        // problem gets an empty id.
                        String id = list.getJSONObject(j).optString("visualizationId");
                        JSONObject media = visuals.optJSONObject(id);
                        String topic = topicNames.get(id);
                        // With no visuals entry, the name and difficulty are empty; with no topic
                        // name, the general topic string is used.
                        problems.add(new ProblemEntry(id, media != null ? media.optString("name", "") : "",
                                media != null ? media.optString("difficulty", "") : "",
                                topic != null ? topic : context.getString(R.string.general_topic), id));
                    }
                }
                modules.add(new LearningModule(category.optString("name"), problems));
            }
        }
        // A path without categories gets no modules; missing colours fall back to the fixed hex
        // values, while a malformed colour string makes Color.parseColor throw
        // IllegalArgumentException, which is not caught here.
        return new LearningPath(path.optString("id"), path.optString("name"), path.optString("icon"),
                Color.parseColor(path.optString("iconBgStart", "#8B5CF6")),
                Color.parseColor(path.optString("iconBgEnd", "#6D28D9")), path.optString("description"), modules);
    }
}
