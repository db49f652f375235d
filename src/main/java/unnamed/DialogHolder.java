/*
 * Binds project rows or popup value rows, chosen by a kind fixed in each constructor. items and
 * values are held as Object and cast back by kind in every method, so a kind and its fields must
 * always match. Project rows go through RowClickListener to the callback, and value rows go
 * through ClickHandler3 back to this adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * Two list adapters: the sandbox project rows (kind 0, items are ProjectItem, taps go to
 * callback), and the value rows of an InfoDialog popup (kind 1, a tap picks values[position]
 * through ClickHandler3 kind 1).
 */
public final class DialogHolder extends Adapter2 {
    public final byte kind;
    public final Object items;
    public final ProjectItemCallback callback;
    public final InfoDialog owner;
    public final Object values;
    public int selectedIndex;

    public DialogHolder(ArrayList items, ProjectItemCallback callback) {
        this.kind = 0;
        this.items = items;
        this.callback = callback;
        this.owner = null;
        this.values = null;
    }

    public DialogHolder(InfoDialog owner, String[] labels, float[] values, int selectedIndex) {
        this.kind = 1;
        this.items = labels;
        this.callback = null;
        this.owner = owner;
        this.values = values;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        // Kind 1 counts the labels and never consults values, so the labels alone decide how many
        // rows show.
        return kind == 0 ? ((ArrayList) items).size() : ((String[]) items).length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(StringUtils.inflate(parent, kind == 0 ? R.layout.item_project : R.layout.item_popup_value, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View view = holder.itemView;
        if (kind == 1) {
            TextView label = (TextView) view;
            label.setText(((String[]) items)[position]);
            // Only the row at selectedIndex is marked selected; a new listener on each bind keeps
            // its position current when a holder is reused.
            label.setSelected(position == selectedIndex);
            view.setOnClickListener(new ClickHandler3(this, position, (byte) 1));
            return;
        }
        ProjectItem project = (ProjectItem) ((ArrayList) items).get(position);
        TextView icon = view.findViewById(R.id.projectIcon);
        icon.setText(project.icon());
        icon.setBackground(DimenUtil.gradient(10.0f, project.colorStart(), project.colorEnd()));
        ((TextView) view.findViewById(R.id.projectName)).setText(project.name);
        // A null sub-language is treated as empty, so the meta line is just the category;
        // "Sorting" with "Java" reads "Sorting · Java".
        String language = project.subLanguage != null ? project.subLanguage : "";
        ((TextView) view.findViewById(R.id.projectMeta)).setText(language.isEmpty() ? project.category : project.category + " · " + language);
        view.findViewById(R.id.projectLock).setVisibility(project.locked ? View.VISIBLE : View.GONE);
        // Locked rows still get the click listener; only their 0.4 alpha and the lock icon set
        // them apart.
        view.setAlpha(project.locked ? 0.4f : 1.0f);
        view.setOnClickListener(new RowClickListener(callback, project, position, (byte) 4));
    }
}
