/*
 * Shows a problem's details in a borderless dialog, and handles a player's playback speed: a
 * dropdown list of six fixed speeds, a pick that is applied to the player, and a label that
 * mirrors the current speed. showPopup marks the current speed in the list. applyValue sets the
 * speed and then refresh reads it back from the player to rewrite the label.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

/**
 * The problem info dialog (show), and a player's playback speed popup: the popup lists SPEEDS
 * through a DialogHolder; a pick sets the player's speed and refresh() shows it on the label.
 */
public final class InfoDialog {
    /**
     * SPEEDS and LABELS are parallel: index i of one matches index i of the other.
     */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    public static final String[] LABELS = {"0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"};

    public final Player player;
    public final TextView speedLabel;
    public PopupWindow popup;

    public InfoDialog(Player player, TextView speedLabel) {
        this.player = player;
        this.speedLabel = speedLabel;
    }

    /** Shows the details in dialog_problem_info; onClose runs when it closes. */
    public static void show(Context context, String details, Runnable onClose) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_problem_info);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The width is 88% of the screen, e.g. 1080 px gives 950; a height of -2 wraps the
            // content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88), -2);
        }
        TextView body = dialog.findViewById(R.id.problemInfoBody);
        // Null or empty details fall back to the placeholder string.
        body.setText(details != null && !details.isEmpty() ? details : context.getString(R.string.problem_info_empty));
        dialog.findViewById(R.id.problemInfoClose).setOnClickListener(new DialogDismissListener(dialog, (byte) 0));
        if (onClose != null) {
            dialog.setOnDismissListener(d -> onClose.run());
        }
        dialog.show();
    }

    public static void applyValue(InfoDialog owner, float speed) {
        owner.player.setPlaybackSpeed(speed);
        owner.refresh();
    }

    /** Opens the speed list under anchor, with the current speed selected. */
    public void showPopup(View anchor) {
        float current = player.getPlaybackParameters().speed;
        // Index 2 (1x) is the fallback when the player's speed equals none of SPEEDS, e.g. 1.1.
        int selected = 2;
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == current) {
                selected = i;
            }
        }
        RecyclerView list = new RecyclerView(anchor.getContext());
        list.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        list.setAdapter(new DialogHolder(this, LABELS, SPEEDS, selected));
        // The popup takes focus and sizes itself to its list.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(anchor);
    }

    public void refresh() {
        float speed = player.getPlaybackParameters().speed;
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == speed) {
                speedLabel.setText(LABELS[i]);
                return;
            }
        }
        // Speeds outside the list print as the raw float, e.g. 1.1 shows as "1.1x".
        speedLabel.setText(speed + "x");
    }
}
