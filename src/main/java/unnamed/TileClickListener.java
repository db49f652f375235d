/*
 * Each stat tile gets its own listener carrying a kind. A click reads the title and body strings
 * from the clicked view's context and asks ProgressViewHolder to show them with an emoji.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calraren.algorithms.R;

/** Progress stat tiles: kind 0 explains the minutes-per-day tile, any other kind the streak. */
public final class TileClickListener implements View.OnClickListener {
    public final byte kind;
    public final ProgressViewHolder holder;

    public TileClickListener(ProgressViewHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // Only kind 0 picks the usage text; every other byte value, not just 1, opens the streak
        // dialog.
        if (kind == 0) {
            holder.showStatInfoDialog("⏱️", context.getString(R.string.stat_info_usage_title), context.getString(R.string.stat_info_usage_body));
        } else {
            holder.showStatInfoDialog("🔥", context.getString(R.string.stat_info_streak_title), context.getString(R.string.stat_info_streak_body));
        }
    }
}
