/*
 * Keeps the selected index and moves a thumb view to match the selected tab's position and width.
 * Tab clicks and the initial positioning both go through select, via TabClick.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** A segmented tab bar: a thumb slides under the selected tab and the listener hears the change. */
public final class PtTile {
    public final View container;
    public final View thumb;
    public final TextView[] tabs;
    public int selected;
    public TabChangeHandler listener;

    public PtTile(View container, View thumb, TextView[] tabs, int selected) {
        this.container = container;
        this.thumb = thumb;
        this.tabs = tabs;
        this.selected = selected;
        for (int i = 0; i < tabs.length; i++) tabs[i].setOnClickListener(new TabClick(this, i));
        // The initial select is posted because tab positions and widths are only known after
        // layout. The index equals selected, so the listener is not told about it.
        container.post(new TabClick(this, selected));
    }

    /**
     * Reselecting the current tab still moves the thumb and updates the selected states, but the
     * listener is told only when the index actually changes.
     */
    public void select(int index) {
        boolean changed = index != selected;
        selected = index;
        TextView tab = tabs[index];
        thumb.setTranslationX(tab.getLeft());
        thumb.getLayoutParams().width = tab.getWidth();
        // Changing the layout width does nothing until requestLayout runs, while the translation
        // applies at once.
        thumb.requestLayout();
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == index);
        if (changed && listener != null) listener.onTabChanged(index);
    }

    /**
     * One class serves as both click listener and Runnable, so a tap and the posted initial
     * positioning share the same select call.
     */
    public static final class TabClick implements View.OnClickListener, Runnable {
        public final PtTile bar;
        public final int index;

        public TabClick(PtTile bar, int index) {
            this.bar = bar;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            bar.select(index);
        }

        @Override
        public void run() {
            bar.select(index);
        }
    }
}
