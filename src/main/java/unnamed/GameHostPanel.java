package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * The gameplay screen: the game page in its WebView and the HUD (timer, score, best, lives,
 * streak) the page updates through GameBridge. The best score of each game is kept.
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
        setScore(0);
        setStreak(0);
        setLives(3);
        setTimer(100);
        if (bestText != null) bestText.setText(activity.getString(R.string.game_best_format, prefs().getInt("game_best_" + entry.id, 0)));
        if (pauseButton != null) pauseButton.setImageResource(R.drawable.ic_pause);
        if (webView != null) webView.loadUrl(entry.url);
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

    public void setScore(int score) {
        if (scoreText != null) scoreText.setText(String.valueOf(score));
    }

    public void setStreak(int streak) {
        if (streakText != null) streakText.setText(activity.getString(R.string.game_streak_format, streak));
    }

    public void setTimer(int percent) {
        if (timerBar != null) timerBar.setProgress(percent);
    }

    public void setLives(int lives) {
        if (livesContainer == null) return;
        livesContainer.removeAllViews();
        for (int i = 0; i < lives; i++) {
            TextView heart = new TextView(activity);
            heart.setText("\u2764");
            livesContainer.addView(heart);
        }
    }

    /** Keeps a new best score and offers to play again or quit. */
    public void gameOver(int score) {
        if (current == null) return;
        String key = "game_best_" + current.id;
        int best = Math.max(score, prefs().getInt(key, 0));
        prefs().edit().putInt(key, best).apply();
        if (bestText != null) bestText.setText(activity.getString(R.string.game_best_format, best));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.game_over_title)
                .setMessage(activity.getString(R.string.game_over_message, score, best))
                .setCancelable(false)
                .setNegativeButton(R.string.game_quit, new GameOverChoice(this, false))
                .setPositiveButton(R.string.game_play_again, new GameOverChoice(this, true))
                .show();
    }

    public static final class GameOverChoice implements DialogInterface.OnClickListener {
        public final GameHostPanel panel;
        public final boolean again;

        public GameOverChoice(GameHostPanel panel, boolean again) {
            this.panel = panel;
            this.again = again;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (again) panel.restart();
            else panel.exitGame.run();
        }
    }
}
