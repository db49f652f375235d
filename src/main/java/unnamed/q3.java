package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A mock interview evaluation as the AI returns it: {"score": 0-10, "summary": "...",
 * "strengths": [...], "improvements": [...]}. d() gives the JSON it was read from.
 */
public final class q3 {
    public final String json;
    public final int score;
    public final String summary;
    public final List strengths;
    public final List improvements;

    public q3(String json, int score, String summary, List strengths, List improvements) {
        this.json = json;
        this.score = score;
        this.summary = summary;
        this.strengths = strengths;
        this.improvements = improvements;
    }

    /** Throws JSONException when the text is not a JSON object. */
    public static q3 a(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new q3(json, object.optInt("score", 0), object.optString("summary", ""),
                strings(object.optJSONArray("strengths")), strings(object.optJSONArray("improvements")));
    }

    private static List strings(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    public Object d() {
        return json;
    }
}
