/*
 * Applied on each window insets pass: it pads the overlay, then posts an OverlayLayoutTask on the
 * results list so that task runs after the new padding. The insets are returned unconsumed, so
 * child views still receive them.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the command search panel below the status bar and above the keyboard (with a gap), then
 * refits the results.
 */
public final class SearchInsetsListener implements OnApplyWindowInsetsListener {
    public final SimulationPanel simulation;
    public final View panel;
    public final int gap;
    public final View overlay;
    public final View header;
    public final View fieldRow;
    public final RecyclerView results;

    public SearchInsetsListener(SimulationPanel simulation, View panel, int gap, View overlay, View header, View fieldRow, RecyclerView results) {
        this.simulation = simulation;
        this.panel = panel;
        this.gap = gap;
        this.overlay = overlay;
        this.header = header;
        this.fieldRow = fieldRow;
        this.results = results;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // Left and right padding keep their values. Bottom is the larger of bar and keyboard
        // height, plus gap only while the keyboard shows: bars.bottom 48, ime 800, gap 16 gives
        // 816; with the keyboard hidden it is 48.
        overlay.setPadding(overlay.getPaddingLeft(), bars.top, overlay.getPaddingRight(), Math.max(bars.bottom, ime.bottom) + (ime.bottom > 0 ? gap : 0));
        results.post(new OverlayLayoutTask(simulation, results, overlay, header, fieldRow));
        return insets;
    }
}
