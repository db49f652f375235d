package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The download button of dialog_download_prompt: closes it and opens the runtime download
 * manager, where the missing language pack is fetched; back returns to the solver.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final byte kind;
    public final SolverPanel owner;
    public final Dialog dialog;

    public DownloadClickListener(SolverPanel owner, Dialog dialog, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ChallengePageController page = owner.callbacks.page;
        ((Navigator) page.navigator).activity.screenStack.pushItem("challengeSolver");
        ((Navigator) page.navigator).activity.showScreen((View) page.runtimeView);
        ((RuntimeDownloadManager) page.settingsScreen).refreshAllStatuses();
    }
}
