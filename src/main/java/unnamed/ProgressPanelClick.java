/*
 * Opens the panel's stat info dialog with an emoji, a title string and a body string chosen by
 * kind. All three values are read from the clicked view's context at click time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calraren.algorithms.R;

/** League screen info buttons: 1 the XP tile, 2 the header; both explain the leagues. */
public final class ProgressPanelClick implements View.OnClickListener {
    public final ProgressViewHolder panel;
    public final byte kind;

    public ProgressPanelClick(ProgressViewHolder panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Only kind 1 gets the XP texts; every other value, 2 included, falls through to the
        // league tiers dialog.
        if (kind == 1) {
            panel.showStatInfoDialog("\u2b50", context.getString(R.string.league_xp_info_title), context.getString(R.string.league_xp_info_body));
        } else {
            panel.showStatInfoDialog("\ud83c\udfc6", context.getString(R.string.monthly_leagues_tiers), context.getString(R.string.league_info_body));
        }
    }
}
