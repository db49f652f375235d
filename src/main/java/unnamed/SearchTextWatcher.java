/*
 * After each edit, shows or hides the clear button and passes the full text to the prep search
 * adapter's filter, which trims and lowercases it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** The prep search field: filters the results and shows the clear button while there is text. */
public final class SearchTextWatcher implements TextWatcher {
    public final PrepSearchController controller;
    /**
     * A one-element array holding the adapter, so slot 0 can be filled after this watcher is
     * created.
     */
    public final SearchResultsAdapter[] adapterRef;
    public final View root;
    public final View clearButton;

    public SearchTextWatcher(PrepSearchController controller, SearchResultsAdapter[] adapterRef, View root, View clearButton) {
        this.controller = controller;
        this.adapterRef = adapterRef;
        this.root = root;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (clearButton != null) {
            clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
        // While slot 0 is null, edits only update the clear button.
        if (adapterRef[0] != null) {
            adapterRef[0].filter(s.toString());
        }
    }
}
