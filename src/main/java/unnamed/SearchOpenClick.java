/*
 * Every click, whatever the kind, calls show on the search history panel; kind does not affect
 * onClick.
 */
package unnamed;

import android.view.View;

/** A header search button: opens the search panel. */
public final class SearchOpenClick implements View.OnClickListener {
    public final SearchHistoryPanel search;
    public final byte kind;

    public SearchOpenClick(SearchHistoryPanel search, byte kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        search.show();
    }
}
