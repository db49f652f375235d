package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

import org.json.JSONObject;

// Rows of the code challenge list; items holds the filtered entries, a copy of the full list.
public final class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.Row> {
    public final ArrayList items;
    public final JSONObject visualizations;
    public final JSONObject categories;
    public final JSONObject sections;
    public final ChallengeListCallback callback;

    public ChallengeAdapter(ArrayList challenges, JSONObject visualizations, JSONObject categories, JSONObject sections, ChallengeListCallback callback) {
        this.items = challenges == null ? new ArrayList() : new ArrayList(challenges);
        this.visualizations = visualizations;
        this.categories = categories;
        this.sections = sections;
        this.callback = callback;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code_challenge, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ChallengeEntry entry = (ChallengeEntry) items.get(position);
        JSONObject meta = visualizations == null || entry.slug == null ? null : visualizations.optJSONObject(entry.slug);
        String title = meta == null ? "" : meta.optString("name", "");
        String difficulty = meta == null ? "" : meta.optString("difficulty", "");
        String category = ChallengeNames.resolveCategory(entry, categories);
        row.title.setText(title.isEmpty() ? entry.id : title);
        row.difficulty.setText(difficulty);
        row.difficulty.setVisibility(difficulty.isEmpty() ? View.GONE : View.VISIBLE);
        if (!difficulty.isEmpty()) row.difficulty.setTextColor(LanguageColors.languageColor(difficulty));
        row.category.setText(category != null ? category : entry.category);
        row.solved.setVisibility(callback.isSolved(entry) ? View.VISIBLE : View.GONE);
        row.pro.setVisibility(entry.pro ? View.VISIBLE : View.GONE);
        row.itemView.setOnClickListener(v -> callback.onChallengeClick(entry));
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView title, difficulty, category, solved, pro;

        public Row(View view) {
            super(view);
            title = view.findViewById(R.id.challengeItemTitle);
            difficulty = view.findViewById(R.id.challengeItemDifficulty);
            category = view.findViewById(R.id.challengeItemCategory);
            solved = view.findViewById(R.id.challengeItemSolved);
            pro = view.findViewById(R.id.challengeItemPro);
        }
    }
}
