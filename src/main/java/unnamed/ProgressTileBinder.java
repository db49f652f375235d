/*
 * Sets up the progress tab's fixed tiles from three parallel tables, then writes the reminder
 * tile's status from saved settings. refresh can be called again at any time and rewrites every
 * tile from scratch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

/** Fills the progress tab's settings tiles (icon, gradient, title, status). */
public final class ProgressTileBinder {
    /**
     * TILES, TITLES and ICONS are read by the same index, so entry i of each belongs to one tile
     * and all three must keep the same length and order.
     */
    public static final int[] TILES = {R.id.progressSettingsTile, R.id.progressEditorSettingsTile, R.id.progressAppTourTile,
            R.id.progressDownloadManagerTile, R.id.progressReminderTile, R.id.progressAiTile};
    public static final int[] TITLES = {R.string.settings_visualization_title, R.string.settings_editor_title, R.string.progress_app_tour_title,
            R.string.progress_download_manager_title, R.string.progress_reminder_title, R.string.career_ai_tab};
    public static final int[] ICONS = {R.drawable.ic_settings, R.drawable.ic_code, R.drawable.ic_explore,
            R.drawable.ic_download, R.drawable.ic_bell, R.drawable.ic_sparkle_outline};

    public final Context context;
    public final View root;

    public ProgressTileBinder(Context context, View root) {
        this.context = context;
        this.root = root;
    }

    public void refresh() {
        for (int i = 0; i < TILES.length; i++) {
            View tile = root.findViewById(TILES[i]);
            // A tile missing from this root is skipped, so the loop still fills the rest.
            if (tile == null) continue;
            ImageView icon = (ImageView) tile.findViewById(R.id.tileIcon);
            if (icon != null) {
                icon.setImageResource(ICONS[i]);
                // Each icon gets a gradient background built from a 12f radius value and two fixed
                // colors.
                icon.setBackground(DimenUtil.gradient(12f, -15681151, -16411031));
            }
            TextView title = (TextView) tile.findViewById(R.id.tileTitle);
            if (title != null) title.setText(TITLES[i]);
        }
        // The reminder tile is looked up again because its status text, unlike the icon and title,
        // depends on the stored reminder settings.
        TextView reminder = (TextView) root.findViewById(R.id.progressReminderTile).findViewById(R.id.tileStatus);
        if (reminder != null) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("dsalgo_settings", Context.MODE_PRIVATE);
            // When the reminder is on it shows the stored time as two-digit hour and minute,
            // formatted with Locale.US so the digits stay ASCII. The defaults give 20:00, and hour
            // 7 with minute 5 gives 07:05; when it is off the off string is shown instead.
            reminder.setText(prefs.getBoolean("reminder_enabled", false)
                    ? String.format(java.util.Locale.US, "%02d:%02d", prefs.getInt("reminder_hour", 20), prefs.getInt("reminder_minute", 0))
                    : context.getString(R.string.progress_reminder_off));
        }
    }
}
