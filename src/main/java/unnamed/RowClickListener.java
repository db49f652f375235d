/*
 * Sends a row tap to the callback chosen by kind, passing the row's item and position: kind 0 goes
 * to BookmarksAdapter.listener, 4 to a ProjectItemCallback, and the rest to a
 * VisualizationsAdapter callback.
 */
package unnamed;

import android.view.View;

/**
 * Row taps: 0 a bookmark row, 1 opens, 2 removes and 3 moves up a prep list item, 4 a sandbox
 * project row.
 */
public final class RowClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object adapter;
    public final Object item;
    public final int position;

    public RowClickListener(Object adapter, Object item, int position, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            BookmarksAdapter bookmarks = (BookmarksAdapter) adapter;
            // A bookmarks adapter without a listener ignores the tap.
            if (bookmarks.listener != null) {
                bookmarks.listener.invoke(item, position);
            }
            return;
        }
        if (kind == 4) {
            ((ProjectItemCallback) adapter).onProject((ProjectItem) item);
            return;
        }
        VisualizationsAdapter list = (VisualizationsAdapter) adapter;
        // Any kind other than 1 or 2 picks onReorder.
        Callback callback = kind == 1 ? list.onOpen : kind == 2 ? list.onRemove : list.onReorder;
        callback.invoke(item, position);
    }
}
