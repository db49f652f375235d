/*
 * Shows a search panel listing recently opened items, stored newest first as a JSON array of ids
 * in the "dsalgo_search" shared preferences. show hides the suggestion and secondary views and
 * renders the history, and hide restores them. loadHistory maps stored ids back to items, first
 * from the items list and then from the static config built by loadConfig, while addToHistory and
 * saveHistory write the list back. searchInput and the optional views are assigned after
 * construction, and searchInput must be set before show or hide runs because both use it without a
 * null check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search screen with a list of recently opened items.
 */
public final class SearchHistoryPanel {
    /**
     * Cap applied by saveHistory: with five entries stored, adding a sixth builds a six-item list
     * of which only the first five are written, so the oldest drops out.
     */
    private static final int MAX_RECENT = 5;
    /**
     * Shared by every panel and filled once by loadConfig; if loading fails, an empty object is
     * cached and later calls do not retry.
     */
    public static JSONObject cachedConfig;

    @NonNull public final Activity activity;
    @NonNull public final View rootView;
    public EditText searchInput;
    @NonNull public final ImageView iconView;
    @NonNull public final MediaAdapter adapter;
    @NonNull public final MainActivity mainActivity;
    public View suggestionsView;
    public View secondaryView;
    @Nullable public LinearLayout historyContainer;
    @Nullable public List<ContentItem> items;
    @Nullable public TextView titleView;
    @Nullable public RecyclerView resultsView;
    @Nullable public View overlay;
    public boolean isShown = false;

    /**
     * Set by show before it hides these views, so hide brings back only the views that were
     * visible beforehand.
     */
    public boolean wasSuggestionsVisible;
    public boolean wasSecondaryVisible;

    public SearchHistoryPanel(
            @NonNull Activity activity,
            @NonNull View rootView,
            @NonNull ImageView iconView,
            @Nullable ArrayList<ContentItem> items,
            @NonNull HashSet<String> bookmarks,
            @NonNull MainActivity mainActivity) {
        this.activity = activity;
        this.rootView = rootView;
        this.iconView = iconView;
        this.mainActivity = mainActivity;
        this.items = items;

        adapter = new MediaAdapter(
                items,
                new HistoryCallback(this, mainActivity, (byte) 13));

        adapter.clickHandler = bookmarks;
    }

    /**
     * Moves the item to the front of the stored history: with [A, B, C] stored, adding B yields
     * [B, A, C]. Items without an id are ignored.
     */
    public final void addToHistory(@NonNull ContentItem entry) {
        String id = entry.id;
        if (id == null || id.isEmpty()) return;
        ArrayList<ContentItem> history = loadHistory();
        // Walks backwards so that removing an index does not shift entries still to be checked,
        // and removes every copy of the id, not just the first.
        for (int i = history.size() - 1; i >= 0; i--) {
            if (id.equals(history.get(i).id)) history.remove(i);
        }
        history.add(0, entry);
        saveHistory(history);
    }

    /**
     * Prefers the matching item from items; otherwise builds one from the config entry for that
     * id, returning null when there is no entry, a gradient colour is missing, or building it
     * throws, as when Color.parseColor rejects a colour.
     */
    @Nullable
    public final ContentItem resolveItem(@NonNull String id, @NonNull JSONObject config) {
        if (items != null) {
            for (ContentItem j : items) {
                if (id.equals(j.id)) return j;
            }
        }
        JSONObject obj = config.optJSONObject(id);
        if (obj == null) return null;
        String colorStart = obj.optString("iconBgStart", "");
        String colorEnd = obj.optString("iconBgEnd", "");
        if (colorStart.isEmpty() || colorEnd.isEmpty()) return null;
        try {
            ContentItem entry = new ContentItem(
                    id,
                    obj.optString("name", ""),
                    obj.optString("icon", ""),
                    Color.parseColor(colorStart),
                    Color.parseColor(colorEnd),
                    obj.optString("tag", ""),
                    obj.optString("desc", ""));
            entry.proOnly = obj.optBoolean("pro", false);
            return entry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Undoes show: restores the hidden views that were visible, clears and unfocuses the input,
     * then closes the keyboard for the input's window.
     */
    public final void hide() {
        rootView.setVisibility(View.GONE);
        if (suggestionsView != null && wasSuggestionsVisible) {
            suggestionsView.setVisibility(View.VISIBLE);
        }
        if (secondaryView != null && wasSecondaryVisible) {
            secondaryView.setVisibility(View.VISIBLE);
        }
        searchInput.setText("");
        searchInput.clearFocus();

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /**
     * Maps each stored id, in order, to an item and skips blank ids; ids that resolve from neither
     * source are dropped and trigger a rewrite. Malformed JSON, or an element that is not an
     * object, stops reading and returns what was resolved so far.
     */
    @NonNull
    public final ArrayList<ContentItem> loadHistory() {
        SharedPreferences prefs =
                activity.getSharedPreferences("dsalgo_search", Context.MODE_PRIVATE);
        String json = prefs.getString("search_history", "[]");
        ArrayList<ContentItem> list = new ArrayList<>();
        boolean needsClean = false;
        HashMap<String, ContentItem> index = new HashMap<>();
        if (items != null) {
            for (ContentItem i : items) {
                if (i.id != null) index.put(i.id, i);
            }
        }
        try {
            JSONObject config = loadConfig();
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                String id = arr.getJSONObject(i).optString("id", "");
                if (id.isEmpty()) continue;
                ContentItem entry = index.get(id);
                if (entry == null) entry = resolveItem(id, config);
                if (entry != null) {
                    list.add(entry);
                } else {
                    needsClean = true;
                }
            }
        } catch (JSONException ignored) {
            // Keep whatever was read before the error
        }
        // Rewrites only when items is non-empty, so ids that fail to resolve before items are
        // supplied stay in storage instead of being purged.
        if (needsClean && items != null && !items.isEmpty()) {
            saveHistory(list);
        }
        return list;
    }

    /**
     * Merges the sections from MetadataLoader into one object keyed by section name, which
     * resolveItem looks up by item id.
     */
    @NonNull
    public final JSONObject loadConfig() {
        if (cachedConfig == null) {
            try {
                HashMap<String, JSONObject> sections = MetadataLoader.loadSections(activity);
                cachedConfig = new JSONObject();
                for (Map.Entry<String, JSONObject> e : sections.entrySet()) {
                    cachedConfig.put(e.getKey(), e.getValue());
                }
            } catch (Exception e) {
                cachedConfig = new JSONObject();
            }
        }
        return cachedConfig;
    }

    /**
     * Visibility must be recorded before the views are set to GONE; otherwise both flags would
     * read false and hide would never restore them.
     */
    public final void show() {
        rootView.setVisibility(View.VISIBLE);
        wasSuggestionsVisible =
                suggestionsView != null && suggestionsView.getVisibility() == View.VISIBLE;
        wasSecondaryVisible =
                secondaryView != null && secondaryView.getVisibility() == View.VISIBLE;
        if (suggestionsView != null) suggestionsView.setVisibility(View.GONE);
        if (secondaryView != null) secondaryView.setVisibility(View.GONE);
        searchInput.setText("");
        searchInput.requestFocus();
        renderHistory();

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Writes only the ids of the first MAX_RECENT items, each as an object with an "id" key; the
     * parameter shadows the items field.
     */
    public final void saveHistory(@NonNull ArrayList<ContentItem> items) {
        JSONArray arr = new JSONArray();
        int limit = Math.min(items.size(), MAX_RECENT);
        for (int i = 0; i < limit; i++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("id", items.get(i).id);
                arr.put(obj);
            } catch (JSONException ignored) {
                // Malformed JSON entry — skip
            }
        }
        activity.getSharedPreferences("dsalgo_search", Context.MODE_PRIVATE)
                .edit()
                .putString("search_history", arr.toString())
                .apply();
    }

    /**
     * Rebuilds the rows on each call. Entries are kept only if their id is among the current
     * items, unless no item ids are known; for items {A, B} and stored [C, A], with C resolved
     * from the config, only A is shown. An empty result hides the container.
     */
    public final void renderHistory() {
        if (historyContainer == null) return;
        historyContainer.removeAllViews();

        HashSet<String> validIds = new HashSet<>();
        if (items != null) {
            for (ContentItem i : items) {
                if (i.id != null) validIds.add(i.id);
            }
        }

        ArrayList<ContentItem> validated = new ArrayList<>();
        for (ContentItem h : loadHistory()) {
            if (validIds.isEmpty() || validIds.contains(h.id)) validated.add(h);
        }

        if (validated.isEmpty()) {
            historyContainer.setVisibility(View.GONE);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        for (ContentItem entry : validated) {
            View row = inflater.inflate(R.layout.item_search_history, historyContainer, false);

            TextView icon = row.findViewById(R.id.historyIcon);
            TextView name = row.findViewById(R.id.historyName);
            TextView tag = row.findViewById(R.id.historyTag);
            ImageView removeBtn = row.findViewById(R.id.historyRemove);

            icon.setText(entry.icon);
            GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{entry.startColor, entry.endColor});
            // Converts a 10 dp corner radius to pixels, for example 20 px at density 2.0.
            bg.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
            icon.setBackground(bg);

            name.setText(entry.name);
            tag.setText(entry.tag);
            TextView proBadge = row.findViewById(R.id.historyProBadge);
            // The pro badge follows the matching entry in items, not the history entry's own
            // proOnly flag, and stays hidden when items is null or has no match.
            boolean isPro = false;
            if (items != null) {
                for (ContentItem ci : items) {
                    if (entry.id.equals(ci.id)) { isPro = ci.proOnly; break; }
                }
            }
            proBadge.setVisibility(isPro ? View.VISIBLE : View.GONE);

            row.setOnClickListener(new HistoryClickListener(this, entry, (byte) 0));
            removeBtn.setOnClickListener(new HistoryClickListener(this, entry, (byte) 1));

            historyContainer.addView(row);
        }
        historyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Update the search items list.
     */
    public final void setItems(@Nullable List<ContentItem> newItems) {
        // Replaces the items used for lookups and the adapter's files, then empties the adapter's
        // data, which must be an ArrayList for the cast to succeed. The history is not re-rendered
        // here.
        this.items = newItems;
        adapter.files = newItems;
        ((ArrayList) adapter.data).clear();
        adapter.notifyDataSetChanged();
    }

}
