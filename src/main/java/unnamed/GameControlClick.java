/*
 * Turns a tap on a gameplay control into a call on the GameHostPanel, chosen by the kind byte;
 * every kind other than 2, 3 and 4 runs the panel's exit action.
 */
package unnamed;

import android.view.View;

/** Gameplay controls: 2 pause or resume, 3 restart, 4 hint, 5 quit. */
public final class GameControlClick implements View.OnClickListener {
    public final GameHostPanel panel;
    public final byte kind;

    public GameControlClick(GameHostPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: panel.togglePause(); return;
            case 3: panel.restart(); return;
            case 4: panel.hint(); return;
            default: panel.exitGame.run();
        }
    }
}
