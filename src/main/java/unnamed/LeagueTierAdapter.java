/*
 * Binds a list of LeagueTier values to rows of the league tier layout, one row per tier in list
 * order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.List;

/** The league tiers grid: icon, name, XP needed, the current tier highlighted. */
public final class LeagueTierAdapter extends RecyclerView.Adapter<LeagueTierAdapter.Row> {
    /**
     * The caller's list is stored and its size read on each count, so a change to it needs a
     * notify call to show.
     */
    public final List<LeagueTier> tiers;

    public LeagueTierAdapter(List<LeagueTier> tiers) {
        this.tiers = tiers;
    }

    @Override
    public int getItemCount() {
        return tiers.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_league_tier, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        LeagueTier tier = tiers.get(position);
        row.icon.setText(tier.icon);
        row.name.setText(tier.name);
        // xpNeeded is formatted through a string resource that takes it as an int argument.
        row.xp.setText(row.itemView.getContext().getString(R.string.league_xp_needed_format, tier.xpNeeded));
        // The selected state lets the row's layout mark the current tier, and every other tier is
        // drawn at 70% opacity; both are set on each bind because a recycled row keeps its old
        // state.
        row.itemView.setSelected(tier.current);
        row.itemView.setAlpha(tier.current ? 1f : 0.7f);
    }

    /**
     * Looks up its three text views once, when the row is created, so binding does not search the
     * layout again.
     */
    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView icon;
        public final TextView name;
        public final TextView xp;

        public Row(View view) {
            super(view);
            icon = (TextView) view.findViewById(R.id.leagueTierIcon);
            name = (TextView) view.findViewById(R.id.leagueTierName);
            xp = (TextView) view.findViewById(R.id.leagueTierXp);
        }
    }
}
