/*
 * Runs the shared Runnable from the actions that matches each header button's kind. Kind 2 instead
 * goes straight to the progress tab through the host held by the exit action.
 */
package unnamed;

import android.view.View;

/** Prep list header buttons: 0 search, 1 and 4 import, 2 back, 3 planner, 5 add. */
public final class PrepHeaderClick implements View.OnClickListener {
    public final ProgressActions actions;
    public final byte kind;

    public PrepHeaderClick(ProgressActions actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Object action;
        switch (kind) {
            case 0: action = actions.searchAction; break;
            case 2: {
                ((PrepActionHost) ((ActionRunnable) actions.exitPage).argument).mainContent.goToProgressTab();
                return;
            }
            case 3: action = actions.plannerAction; break;
            case 5: action = actions.addAction; break;
            // Kinds 1 and 4, and any kind not listed, run the import action.
            default: action = actions.importAction;
        }
        ((Runnable) action).run();
    }
}
