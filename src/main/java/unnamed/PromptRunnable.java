/*
 * Runs on request to build one of the page's native dialogs, with the meaning of the three strings
 * set by kind. Kind 1 passes the strings to DialogUtils. Every other kind parses third as a JSON
 * array and builds a titled, scrolling list with one row per sample, and host.buildDialogItem
 * creates each row. The host's first field must be the MainActivity.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import org.json.JSONArray;

/**
 * The page's native dialogs. Kind 0 (samples: title, topic, samples JSON) lists the samples, each
 * loading its code into the editor; kind 1 (guide: topic, text, title) shows the guide text.
 */
public final class PromptRunnable implements Runnable {
    public final ScreenHelper host;
    public final String first;
    public final String second;
    public final String third;
    public final byte kind;

    public PromptRunnable(ScreenHelper host, String first, String second, String third, byte kind) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) host.first;
        // Only kind 1 takes the guide path; any other kind value is treated as samples.
        if (kind == 1) {
            // Guide kind passes third as the title and second as the text, matching the guide
            // argument order.
            DialogUtils.createInfoDialog(activity, third, second, null, null, null);
            return;
        }
        try {
            // third must hold a JSON array; a parse failure jumps to the catch, and no dialog is
            // shown.
            JSONArray samples = new JSONArray(third);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The 16dp padding is converted to pixels once and reused on all four sides of the
            // list.
            int pad = DimenUtil.dpToPx(activity, 16);
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setPadding(pad, pad, pad, pad);
            list.setBackgroundResource(R.drawable.dialog_background);
            TextView title = new TextView(activity);
            title.setText(first);
            title.setTextColor(activity.getColor(R.color.text_primary));
            title.setTextSize(18f);
            list.addView(title);
            for (int i = 0; i < samples.length(); i++) {
                // Each row gets the sample object, its index, a fixed accent color and the dialog
                // itself.
                LinearLayout row = host.buildDialogItem(samples.getJSONObject(i), i, "#38BDF8", dialog);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = DimenUtil.dpToPx(activity, 8);
                list.addView(row, lp);
            }
            // The list is wrapped in a ScrollView so a long sample list stays reachable on small
            // screens.
            ScrollView scroll = new ScrollView(activity);
            scroll.addView(list);
            dialog.setContentView(scroll);
            // The window is sized through DialogUtils with 0.88f and a WRAP_CONTENT height before
            // show.
            DialogUtils.applyDialogWindow(activity, dialog, 0.88f, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is only logged, so the call never throws to
            // its caller.
            e.printStackTrace();
        }
    }
}
