package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A level button of dialog_difficulty: closes the dialog and starts the game at its level.
 */
public final class DifficultyButtons implements View.OnClickListener {
    public final Dialog dialog;
    public final GameUiController game;
    public final String level;

    public DifficultyButtons(Dialog dialog, GameUiController game, String level) {
        this.dialog = dialog;
        this.game = game;
        this.level = level;
    }

    /** Wires the button with this id, when the dialog has it. */
    public static void bind(Dialog dialog, int id, GameUiController game, String level, ClickHandler handler) {
        View button = dialog.findViewById(id);
        if (button != null) {
            button.setOnClickListener(new DifficultyButtons(dialog, game, level));
        }
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        game.dismissGameOver();
        game.loadGame(game.gameName, level);
    }
}
