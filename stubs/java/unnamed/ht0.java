// Stands for AppCompat's MenuAdapter: the visible items of a menu, one title row each.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class ht0 extends BaseAdapter {
    public final kt0 a;

    public ht0(kt0 menu) {
        this.a = menu;
    }

    @Override
    public int getCount() {
        return a.getVisibleItems().size();
    }

    @Override
    public MenuItem getItem(int position) {
        return a.getVisibleItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is a plain text view showing only title and enabled state; AppCompat's
        // MenuAdapter inflates a menu item layout that also shows icons, check marks and
        // shortcuts.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        view.setText(getItem(position).getTitle());
        view.setEnabled(getItem(position).isEnabled());
        return view;
    }
}
