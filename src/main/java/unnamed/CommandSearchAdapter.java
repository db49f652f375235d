package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The simulation command search results: commands whose label or syntax match, each with the
 * simulation's badge. A tap hands the command to listener.
 */
public final class CommandSearchAdapter extends Adapter2 {
    public final ArrayList commands;
    public final ArrayList items;
    public final Callback listener;
    public final String name;
    public final int startColor;
    public final int endColor;

    public CommandSearchAdapter(ArrayList commands, Callback listener, String name, int startColor, int endColor) {
        this.commands = commands;
        this.items = new ArrayList(commands);
        this.listener = listener;
        this.name = name;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.US);
        items.clear();
        for (Object entry : commands) {
            SimulationCommand command = (SimulationCommand) entry;
            if (needle.isEmpty() || command.label.toLowerCase(Locale.US).contains(needle)
                    || (command.syntax != null && command.syntax.toLowerCase(Locale.US).contains(needle))) {
                items.add(command);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(StringUtils.inflate(parent, R.layout.item_command_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimulationCommand command = (SimulationCommand) items.get(position);
        View view = holder.itemView;
        TextView badge = view.findViewById(R.id.commandSearchBadge);
        badge.setText(name.isEmpty() ? ">" : name.substring(0, 1));
        if (startColor != 0 || endColor != 0) {
            badge.setBackground(DimenUtil.gradient(8.0f, startColor, endColor));
        }
        ((TextView) view.findViewById(R.id.commandSearchLabel)).setText(command.label);
        ((TextView) view.findViewById(R.id.commandSearchSyntax)).setText(command.syntax);
        view.setOnClickListener(v -> listener.invoke(command, holder.getAdapterPosition()));
    }
}
