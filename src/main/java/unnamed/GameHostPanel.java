/*
 * Runs a game page and mirrors its HUD values into a shared map. start resets the map with the
 * stored best and a timer total of 100. After that, each setter stores one value and hands the
 * whole map to GameUiController. gameOver saves the best score, awards XP and decides whether to
 * offer a next tier. The GameUiController is built lazily on the first start from the view fields,
 * so those fields must be assigned before start, and update needs start to have run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The gameplay screen: the game page in its WebView and the HUD (timer, score, best, lives,
 * streak) the page updates through GameBridge; GameUiController draws the HUD and the game-over
 * dialog. The best score of each game is kept.
 */
public final class GameHostPanel {
    public final AppActivityBase activity;
    public final View root;
    public final ItemFilter exitGame;
    public ProgressBar timerBar;
    public TextView scoreText;
    public TextView bestText;
    public LinearLayout livesContainer;
    public TextView streakText;
    public ImageView pauseButton;
    public WebView webView;
    public ItemFilter scriptRunner;
    public GameEntry current;
    public boolean paused;
    public GameUiController ui;
    /**
     * Current HUD state, keyed as GameUiController.updateHud reads it; cleared on each start.
     */
    public final HashMap<String, Object> hud = new HashMap<>();

    public GameHostPanel(AppActivityBase activity, View root, ItemFilter exitGame) {
        this.activity = activity;
        this.root = root;
        this.exitGame = exitGame;
    }

    public SharedPreferences prefs() {
        return activity.getSharedPreferences("dsalgo_prefs", Context.MODE_PRIVATE);
    }

    public void start(GameEntry entry) {
        current = entry;
        paused = false;
        // Built once and reused by restarts, so the level button's listener is attached only once.
        if (ui == null) {
            ui = new GameUiController(activity, root, null);
            ui.scoreView = scoreText;
            ui.bestView = bestText;
            ui.progressBar = timerBar;
            ui.livesLayout = livesContainer;
            ui.streakView = streakText;
            ui.pauseButton = pauseButton;
            ui.webView = webView;
            root.findViewById(R.id.gameCtrlLevel).setOnClickListener(new ActionClickListener(ui, null, (byte) 21));
        }
        // Clearing drops lives and timeLeftMs, so later reads fall back to their defaults of 3 and
        // 100.
        hud.clear();
        hud.put("best", prefs().getInt("game_best_" + entry.id, 0));
        // A total of 100 lets setTimer pass a percentage straight in as timeLeftMs.
        hud.put("timeTotalMs", 100);
        // Every start, including a restart, opens the game in medium mode.
        ui.loadGame(entry.id, "medium");
    }

    public void stop() {
        current = null;
        if (webView != null) webView.loadUrl("about:blank");
    }

    public void run(String script) {
        if (scriptRunner != null) scriptRunner.evalJs(script);
    }

    public void togglePause() {
        paused = !paused;
        if (pauseButton != null) pauseButton.setImageResource(paused ? R.drawable.ic_play : R.drawable.ic_pause);
        run(paused ? "window.pauseGame && window.pauseGame()" : "window.resumeGame && window.resumeGame()");
    }

    public void restart() {
        if (current != null) start(current);
    }

    public void hint() {
        run("window.showHint && window.showHint()");
    }

    /** A HUD value from the page: the whole state goes to GameUiController.updateHud. */
    public void update(String key, int value) {
        hud.put(key, value);
        // Sends a snapshot of the full map, not just the changed key.
        ui.updateHud(new JSONObject(hud));
        // The haptic flag is removed after one send, so the vibration fires only for the update
        // that set it.
        hud.remove("haptic");
    }

    public void setScore(int score) {
        update("score", score);
    }

    public void setStreak(int streak) {
        update("streak", streak);
    }

    /** The timer comes as a percentage: timeTotalMs is 100. */
    public void setTimer(int percent) {
        update("timeLeftMs", percent);
    }

    /** A lost life vibrates. */
    public void setLives(int lives) {
        // Compares with the previous count, or 3 before any count was sent: going from 3 to 2 sets
        // the error haptic, while an equal or higher count does not.
        if (lives < (Integer) hud.getOrDefault("lives", 3)) hud.put("haptic", "error");
        update("lives", lives);
    }

    /** Keeps a new best score, adds the score as XP and shows GameUiController's game-over dialog. */
    public void gameOver(int score) {
        if (current == null) return;
        String key = "game_best_" + current.id;
        int best = prefs().getInt(key, 0);
        // Stores the larger of the two: a score of 40 against a best of 55 keeps 55.
        prefs().edit().putInt(key, Math.max(score, best)).apply();
        update("best", Math.max(score, best));
        HashMap<String, Object> result = new HashMap<>();
        result.put("score", score);
        // True only when the score strictly beats the stored best; tying it is not a new best.
        result.put("isNewBest", score > best);
        result.put("xpEarned", score);
        new ProgressRepository(activity).addXpTransaction(score);
        // Won means both lives and time remain; a value never sent counts as its default of 3
        // lives or 100.
        boolean won = (Integer) hud.getOrDefault("lives", 3) > 0 && (Integer) hud.getOrDefault("timeLeftMs", 100) > 0;
        result.put("won", won);
        // A won round offers the next level up.
        List<String> levels = Arrays.asList("easy", "medium", "hard");
        int level = levels.indexOf(ui.gameMode);
        // medium gives index 1 and offers hard; hard is last and offers nothing, and a mode
        // outside the list gives -1 and also offers nothing.
        if (won && level >= 0 && level < levels.size() - 1) result.put("nextTier", levels.get(level + 1));
        ui.showGameOver(new JSONObject(result));
    }
}
