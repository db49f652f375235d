package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

/**
 * Small click and posted actions merged by R8, picked by kind: 0 closes a dialog, 1 shows the
 * simulation help, 2 goes back from a sub screen, 3 cancels the crop screen, 4 offers Pro for a
 * locked explore card, 6 opens or closes a resume section, 10 closes the playback screen.
 */
public final class ClickHandler2 implements View.OnClickListener, Runnable {
    public final Object target;
    public final byte kind;

    public ClickHandler2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        run();
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            case 1: {
                Context context = ((SimulationPanel) target).activity;
                new AlertDialog.Builder(context)
                        .setTitle(R.string.simulation_help_title)
                        .setMessage(R.string.simulation_help_message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
            case 2:
                ((AppActivityBase) ((AppScreenController) target).source).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3: {
                Activity activity = (Activity) target;
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            }
            case 4: {
                Context context = ((ExploreCardViewHolder) target).itemView.getContext();
                MainContentController main = ((MainActivity) context).mainScreen;
                ProDialogs.showLocked(context, context.getString(R.string.pro_feature),
                        context.getString(R.string.explore_card_pro_description),
                        new ScreenCallback(main, (byte) 28));
                return;
            }
            case 6:
                ((ResumeSectionPanel) target).toggle();
                return;
            case 10:
                ((Activity) target).finish();
                return;
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
