/*
 * run is posted after a layout pass. It compares the height left inside the overlay, after
 * padding, header and field row, with the results list. It sets new layout params only when the
 * height actually changes, which avoids an endless relayout loop.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * After a layout pass, caps the command search results so the header, the search field and the
 * results fit inside the overlay.
 */
public final class OverlayLayoutTask implements Runnable {
    public final SimulationPanel panel;
    public final RecyclerView results;
    public final View overlay;
    public final View header;
    public final View fieldRow;

    public OverlayLayoutTask(SimulationPanel panel, RecyclerView results, View overlay, View header, View fieldRow) {
        this.panel = panel;
        this.results = results;
        this.overlay = overlay;
        this.header = header;
        this.fieldRow = fieldRow;
    }

    @Override
    public void run() {
        int available = overlay.getHeight() - overlay.getPaddingTop() - overlay.getPaddingBottom()
                - (header != null ? header.getHeight() : 0) - (fieldRow != null ? fieldRow.getHeight() : 0);
        ViewGroup.LayoutParams params = results.getLayoutParams();
        // The list is capped when it is taller than the space, or kept capped while it is already
        // at that height and still scrollable; otherwise it goes back to WRAP_CONTENT. Example:
        // overlay 1000, padding 40, header 120, field row 100 leaves 740, so a 900 px list is set
        // to 740.
        int wanted = available > 0 && (results.getHeight() > available || (params.height == available
                && (results.canScrollVertically(1) || results.canScrollVertically(-1))))
                ? available : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params.height != wanted) {
            params.height = wanted;
            results.setLayoutParams(params);
        }
    }
}
