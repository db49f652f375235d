/*
 * Handles a tap on one history row. Opening goes through the adapter's HistoryCallback, while
 * removal edits and saves the stored list and then redraws it.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A search history row: kind 0 opens the entry, kind 1 removes it from the history.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final SearchHistoryPanel panel;
    public final ContentItem entry;
    public final byte kind;

    public HistoryClickListener(SearchHistoryPanel panel, ContentItem entry, byte kind) {
        this.panel = panel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            ((HistoryCallback) panel.adapter.lockHandler).open(entry);
            return;
        }
        ArrayList<ContentItem> history = panel.loadHistory();
        // Walks backwards so that removing an item never shifts the ones still to be checked, and
        // every entry with the same id is removed, not just the first.
        for (int i = history.size() - 1; i >= 0; i--) {
            if (entry.id.equals(history.get(i).id)) history.remove(i);
        }
        panel.saveHistory(history);
        panel.renderHistory();
    }
}
