/*
 * Drives a row of pill tabs: each tab's click listener reports its index, which moves a thumb view
 * under that tab, dims the other tabs and then notifies the optional listener. The second
 * constructor keeps only a parser and stream id, with no tabs, so no click wiring happens.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A pill tab group: the thumb slides under the selected tab and the listener hears the index.
 * Built with a parser and stream id it is instead the transport stream's per-stream callback.
 */
public final class IndexCallback {
    public interface Listener {
        void onIndex(int index);
    }

    public final Object pill;
    public final Object indicator;
    public final TextView[] tabs;
    /**
     * Index of the tab last passed to select; the tab constructor stores the initial value without
     * moving the thumb.
     */
    public int selected;
    public Listener listener;
    public final int streamId;

    public IndexCallback(View pill, View indicator, TextView[] tabs, int selected) {
        this.pill = pill;
        this.indicator = indicator;
        this.tabs = tabs;
        this.selected = selected;
        this.streamId = -1;
        for (int i = 0; i < tabs.length; i++) tabs[i].setOnClickListener(new TabClick(this, i));
    }

    public IndexCallback(Object parser, int streamId) {
        this.pill = parser;
        this.indicator = null;
        this.tabs = new TextView[0];
        this.streamId = streamId;
    }

    public void select(int index) {
        selected = index;
        View thumb = (View) indicator;
        TextView tab = tabs[index];
        thumb.animate().translationX(tab.getLeft()).setDuration(180).start();
        // The width copy is skipped while the tab is unmeasured (width 0, before layout), so the
        // thumb keeps its old width and only slides.
        if (tab.getWidth() > 0) {
            thumb.getLayoutParams().width = tab.getWidth();
            thumb.requestLayout();
        }
        // The selected tab is drawn at full opacity and the others at 0.6.
        for (int i = 0; i < tabs.length; i++) tabs[i].setAlpha(i == index ? 1f : 0.6f);
    }

    public void onIndex(int index) {
        select(index);
        if (listener != null) listener.onIndex(index);
    }

    public static final class TabClick implements View.OnClickListener {
        public final IndexCallback group;
        public final int index;

        public TabClick(IndexCallback group, int index) {
            this.group = group;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            group.onIndex(index);
        }
    }
}
