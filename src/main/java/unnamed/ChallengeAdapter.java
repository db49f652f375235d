/*
 * Binds each challenge entry to a row. The name and difficulty come from the visualizations
 * metadata, keyed by the entry's slug. The category comes from ChallengeNames, and the solved mark
 * from the callback's progress lookup. items is the only list the adapter reads, and refresh
 * redraws every row after it changes. Each bound row gets an ActionClickListener of kind 10.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

import org.json.JSONObject;

// Rows of the code challenge list; items holds the filtered entries, a copy of the full list.
public final class ChallengeAdapter extends RecyclerView.Adapter<ChallengeRow> {
    public final ArrayList items;
    public final JSONObject visualizations;
    public final JSONObject categories;
    public final JSONObject sections;
    public final ChallengeListCallback callback;
    public final ChallengePageLink owner;

    public ChallengeAdapter(ArrayList challenges, JSONObject visualizations, JSONObject categories, JSONObject sections, ChallengeListCallback callback) {
        // A null list gives an empty adapter. Copying into a new ArrayList means later edits to
        // items leave the caller's list alone.
        this.items = challenges == null ? new ArrayList() : new ArrayList(challenges);
        this.visualizations = visualizations;
        this.categories = categories;
        this.sections = sections;
        this.callback = callback;
        // The callback's holder controller must be a ChallengePageLink; any other type throws
        // ClassCastException here.
        this.owner = (ChallengePageLink) callback.holder.controller;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ChallengeRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChallengeRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code_challenge, parent, false), this);
    }

    @Override
    public void onBindViewHolder(ChallengeRow row, int position) {
        ChallengeEntry entry = (ChallengeEntry) items.get(position);
        // There is no metadata when visualizations or the slug is null; the title and difficulty
        // then fall back to empty strings.
        JSONObject meta = visualizations == null || entry.slug == null ? null : visualizations.optJSONObject(entry.slug);
        String title = meta == null ? "" : meta.optString("name", "");
        String difficulty = meta == null ? "" : meta.optString("difficulty", "");
        String category = ChallengeNames.resolveCategory(entry, categories);
        // An empty name falls back to the entry id; for example, a slug missing from the metadata
        // shows the raw id.
        row.title.setText(title.isEmpty() ? entry.id : title);
        row.difficulty.setText(difficulty);
        row.difficulty.setVisibility(difficulty.isEmpty() ? View.GONE : View.VISIBLE);
        if (!difficulty.isEmpty()) row.difficulty.setTextColor(LanguageColors.languageColor(difficulty));
        // When no category list holds the slug, the raw category from the challenge JSON is shown.
        row.category.setText(category != null ? category : entry.category);
        row.solved.setVisibility(callback.isSolved(entry) ? View.VISIBLE : View.GONE);
        row.pro.setVisibility(entry.pro ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind, so a click carries the entry that now sits at this
        // position.
        row.itemView.setOnClickListener(new ActionClickListener(row, entry, (byte) 10));
    }
}
