package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The LeetCode finder screen: problems from data/leetcode-problems.json, each tied to the
 * visualization that shows it, filtered by the number typed in the search box. R8 merged into it the
 * parts a releasing component holds (scheduler, cache, channel, monitor).
 */
public final class LeetcodeFinderHolder {
    public final Object host;
    public final Object root;
    public final Object plans;
    public final Object items = new ArrayList();
    public final ArrayList all = new ArrayList();
    public Object adapter;
    public Object searchHolder;
    public Object extra;

    public Object scheduler;
    public Object cache;
    public Object channel;
    public Object monitor;

    public LeetcodeFinderHolder(AppActivityBase activity, View root, ItemFilter host, PlanStore plans) {
        this.host = host;
        this.root = root;
        this.plans = plans;
        try {
            JSONArray problems = new JSONArray(MetadataLoader.readAsset(activity, "data/leetcode-problems.json"));
            for (int i = 0; i < problems.length(); i++) {
                JSONObject p = problems.getJSONObject(i);
                all.add(new LeetcodeEntry(p.getInt("number"), p.getString("title"), p.getString("slug")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows the problems whose number starts with query (every problem for an empty query). */
    public void search(String query) {
        ArrayList shown = (ArrayList) items;
        shown.clear();
        for (Object o : all) {
            LeetcodeEntry entry = (LeetcodeEntry) o;
            if (query.isEmpty() || String.valueOf(entry.number).startsWith(query)) {
                shown.add(entry);
            }
        }
        if (adapter != null) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }
}
