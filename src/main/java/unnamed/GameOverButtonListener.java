package unnamed;

import android.view.View;

/**
 * Game-over buttons: kind 0 plays the same game and mode again, kind 1 goes back from the game.
 */
public final class GameOverButtonListener implements View.OnClickListener {
    public final GameUiController controller;
    public final byte kind;

    public GameOverButtonListener(GameUiController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        controller.dismissGameOver();
        if (kind == 0) {
            controller.loadGame(controller.gameName, controller.gameMode);
        } else {
            controller.activity.onBackPressed();
        }
    }
}
