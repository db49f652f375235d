/*
 * Handles the finder's back and clear buttons, with the button chosen by kind.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/** LeetCode finder clicks: 0 goes back, 1 clears the search and shows every problem again. */
public final class LeetcodeClearListener implements View.OnClickListener {
    public final byte kind;
    public final LeetcodeFinderHolder holder;

    public LeetcodeClearListener(LeetcodeFinderHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // extra holds the back action; while it is unset the tap does nothing.
            Runnable back = (Runnable) holder.extra;
            if (back != null) back.run();
            return;
        }
        EditText input = (EditText) ((Holder) holder.searchHolder).input;
        if (input != null) input.setText("");
        // Calling search("") directly lists every problem whether or not a watcher on the box also
        // reacts to the cleared text.
        holder.search("");
    }
}
