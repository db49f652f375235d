/*
 * One listener per tab shares the same TabInfo array and dialog and differs only in index. Each
 * click makes one pass over all tabs, so whatever an earlier selection left is overwritten for
 * every tab.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * Selects one info dialog tab: shows its panel, hides the others and marks its label.
 */
public final class TabClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final TabInfo[] tabs;
    public final int index;

    public TabClickListener(Activity activity, Dialog dialog, TabInfo[] tabs, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == index;
            TabInfo tab = tabs[i];
            // A tab without a content panel still gets its label and indicator updated.
            if (tab.content != null) tab.content.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Labels and indicators are found by id in the dialog on every click, and any that are
            // missing are skipped.
            TextView label = dialog.findViewById(tab.textId);
            if (label != null) label.setTextColor(activity.getColor(selected ? R.color.accent : R.color.text_muted));
            View indicator = dialog.findViewById(tab.indicatorId);
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab row keeps its
            // size when the selection moves.
            if (indicator != null) indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
