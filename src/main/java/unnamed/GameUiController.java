/*
 * Drives the native HUD and game-over dialog around a game page shown in a WebView. loadGame
 * resets every HUD widget and loads the page for a game and mode. updateHud then repaints score,
 * best, time bar, lives, streak and haptics from each JSON state object. showGameOver builds a
 * fresh dialog from a JSON result, and dismissGameOver closes it. sendCommand pushes a string into
 * the page through jsBridge. The widget fields are public and may be null, so each is checked
 * before use.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calraren.algorithms.R;

import org.json.JSONObject;

public final class GameUiController {
    public final Activity activity;
    public final View rootView;
    public TextView scoreView;
    public TextView bestView;
    public ProgressBar progressBar;
    public LinearLayout livesLayout;
    public TextView streakView;
    public ImageView pauseButton;
    public final WebController bridge;
    public boolean paused = false;
    public String gameName;
    public String gameMode;
    public Dialog gameOverDialog;
    public WebView webView;
    /**
     * Only this bridge, not the constructor's bridge field, is used by sendCommand; while it is
     * null, commands are dropped.
     */
    public WebController jsBridge;

    public GameUiController(Activity activity, View view, WebController mainHost) {
        this.activity = activity;
        this.rootView = view;
        this.bridge = mainHost;
    }

    /**
     * Each call fully redraws the HUD from one state object, and a missing key falls back to its
     * default, so a partial object resets fields it does not mention.
     */
    public final void updateHud(JSONObject state) {
        TextView scoreText = this.scoreView;
        if (scoreText != null) {
            scoreText.setText(String.valueOf(state.optInt("score", 0)));
        }
        TextView bestText = this.bestView;
        if (bestText != null) {
            bestText.setText(String.valueOf(state.optInt("best", 0)));
        }
        int timeLeftMs = state.optInt("timeLeftMs", 0);
        // The default of 1 rather than 0 keeps the division below valid when the key is absent.
        int timeTotalMs = state.optInt("timeTotalMs", 1);
        if (this.progressBar != null && timeTotalMs > 0) {
            // The bar runs from 0 to 1000, and the product is taken in long so large millisecond
            // values cannot overflow int. Example: 15000 ms left of 60000 gives 15000000 / 60000 =
            // 250.
            this.progressBar.setProgress((int) ((timeLeftMs * 1000L) / timeTotalMs));
        }
        // Lives default to 3, and zero or a negative count leaves the row empty.
        int lives = state.optInt("lives", 3);
        if (this.livesLayout != null) {
            // Hearts are rebuilt from scratch on every update, so the row always shows exactly the
            // current count.
            this.livesLayout.removeAllViews();
            for (int i = 0; i < lives; i++) {
                Activity activity = this.activity;
                TextView heart = new TextView(activity);
                heart.setText("♥");
                heart.setTextSize(18.0f);
                heart.setTextColor(-1096636);
                int padding = DimenUtil.dpToPx(activity, 2);
                heart.setPadding(padding, 0, padding, 0);
                this.livesLayout.addView(heart);
            }
        }
        int streak = state.optInt("streak", 0);
        TextView streakText = this.streakView;
        if (streakText != null) {
            // A streak shows only from 2 up; 0 is View.VISIBLE and 8 is View.GONE, so lower
            // streaks take no space.
            if (streak >= 2) {
                streakText.setVisibility(0);
                this.streakView.setText("x" + streak);
            } else {
                streakText.setVisibility(8);
            }
        }
        // Only "error" and "tick" vibrate; any other value, including the default "none", does
        // nothing.
        String haptic = state.optString("haptic", "none");
        if ("error".equals(haptic)) {
            vibrate(true);
        } else if ("tick".equals(haptic)) {
            vibrate(false);
        }
    }

    public final void dismissGameOver() {
        Dialog dialog = this.gameOverDialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            // The field is cleared even when dismiss throws, so a failed dismiss never blocks the
            // next dialog.
            this.gameOverDialog = null;
        }
    }

    public final void vibrate(boolean errorPattern) {
        // With no root view this returns at once, so haptics stay off.
        if (this.rootView == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) this.activity.getSystemService("vibrator");
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (errorPattern) {
            // The pattern waits 0 ms, vibrates 60 ms, pauses 60 ms and vibrates 60 ms again; -1
            // plays it once.
            vibrator.vibrate(new long[]{0, 60, 60, 60}, -1);
        } else {
            vibrator.vibrate(30L);
        }
    }

    public final void sendCommand(String command) {
        WebController mainHost = this.jsBridge;
        if (mainHost == null) {
            return;
        }
        // JSONObject.quote turns the command into an escaped JavaScript string literal, and the
        // leading check skips the call when the page defines no handler.
        mainHost.evaluate("window.DSAlgoGamesCommand && window.DSAlgoGamesCommand(" + JSONObject.quote(command) + ")");
    }

    /**
     * The previous game's HUD is cleared before the page loads, so no stale score, lives or streak
     * stays visible.
     */
    public final void loadGame(String game, String mode) {
        this.gameName = game;
        this.gameMode = mode;
        this.paused = false;
        TextView scoreText = this.scoreView;
        Activity activity = this.activity;
        if (scoreText != null) {
            scoreText.setText(activity.getString(R.string.label_default_zero));
        }
        TextView bestText = this.bestView;
        if (bestText != null) {
            bestText.setText(activity.getString(R.string.label_default_zero));
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // 1000 is the full bar on the same 0 to 1000 scale that updateHud uses.
            progressBar.setProgress(1000);
        }
        LinearLayout livesLayout = this.livesLayout;
        if (livesLayout != null) {
            livesLayout.removeAllViews();
        }
        TextView streakText = this.streakView;
        if (streakText != null) {
            streakText.setVisibility(8);
        }
        ImageView pauseButton = this.pauseButton;
        if (pauseButton != null) {
            pauseButton.setImageResource(R.drawable.ic_pause);
        }
        WebView webView = this.webView;
        if (webView != null) {
            // Game and mode go into the URL fragment as given, so the page receives them as the
            // path "games/<game>/<mode>".
            webView.loadUrl("file:///android_asset/index.html#games/" + game + "/" + mode);
        }
    }

    public final void showGameOver(JSONObject result) {
        // Any earlier dialog is closed first, so gameOverDialog refers to at most one open dialog.
        dismissGameOver();
        Activity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, and requesting it must come before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_game_over);
        // Back and outside touches cannot close the dialog, so it stays until a button or
        // dismissGameOver closes it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The width is 85% of the screen, for example 1080 px gives 918 px; -2 is WRAP_CONTENT
            // for the height.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85d), -2);
            window.setDimAmount(0.6f);
        }
        boolean won = result.optBoolean("won", false);
        int score = result.optInt("score", 0);
        boolean isNewBest = result.optBoolean("isNewBest", false);
        int stars = result.optInt("stars", 1);
        int xpEarned = result.optInt("xpEarned", 0);
        String statLine = result.optString("statLine", "");
        String nextTier = result.optString("nextTier", "");
        // optString can return the literal text "null" for a JSON null, so that is treated like an
        // absent tier.
        boolean hasNextTier = nextTier != null && !nextTier.isEmpty() && !"null".equals(nextTier);
        TextView titleView = (TextView) dialog.findViewById(R.id.gameOverTitle);
        if (titleView != null) {
            String mode = this.gameMode;
            // The mode is capitalised for the title, for example "hard" becomes "Hard"; a null
            // mode becomes an empty string.
            titleView.setText(won ? activity.getString(R.string.game_over_won_title_format, (mode == null ? "" : mode.substring(0, 1).toUpperCase() + mode.substring(1))) : activity.getString(R.string.game_over_lost_title_format, (mode != null ? (String) mode.substring(0, 1).toUpperCase() + mode.substring(1) : "")));
        }
        int[] starIds = {R.id.gameOverStar1, R.id.gameOverStar2, R.id.gameOverStar3};
        // The first stars entries get the lit colour and the rest the dim one, so 5 lights all
        // three and 0 or less lights none.
        for (int i = 0; i < 3; i++) {
            TextView starView = (TextView) dialog.findViewById(starIds[i]);
            if (starView != null) {
                starView.setTextColor(i < stars ? -278748 : -13418155);
            }
        }
        TextView scoreText = (TextView) dialog.findViewById(R.id.gameOverScore);
        if (scoreText != null) {
            scoreText.setText(String.valueOf(score));
        }
        View newBestView = (TextView) dialog.findViewById(R.id.gameOverNewBest);
        if (newBestView != null) {
            newBestView.setVisibility(isNewBest ? 0 : 8);
        }
        TextView xpText = (TextView) dialog.findViewById(R.id.gameOverXp);
        if (xpText != null) {
            // Zero or negative XP shows as "0 XP"; positive XP is built by Errors.n with a "+"
            // prefix and " XP" suffix.
            xpText.setText(xpEarned > 0 ? Errors.n(xpEarned, "+", " XP") : "0 XP");
        }
        TextView statText = (TextView) dialog.findViewById(R.id.gameOverStat);
        if (statText != null) {
            statText.setText(statLine);
        }
        View playAgainButton = dialog.findViewById(R.id.gameOverPlayAgain);
        View changeTierButton = dialog.findViewById(R.id.gameOverChangeTier);
        View backButton = dialog.findViewById(R.id.gameOverBack);
        if (playAgainButton != null) {
            // The play-again and back buttons share one listener class, told apart by the tags 0
            // and 1.
            playAgainButton.setOnClickListener(new GameOverButtonListener(this, (byte) 0));
        }
        if (changeTierButton != null) {
            if (hasNextTier) {
                TextView changeTierText = (TextView) changeTierButton;
                changeTierText.setText("Try " + nextTier.substring(0, 1).toUpperCase() + nextTier.substring(1));
                changeTierButton.setVisibility(0);
                // The listener gets the tier name, so the button carries the same nextTier value
                // that its label shows.
                changeTierButton.setOnClickListener(new ActionClickListener(this, nextTier, (byte) 20));
            } else {
                changeTierButton.setVisibility(8);
            }
        }
        if (backButton != null) {
            backButton.setOnClickListener(new GameOverButtonListener(this, (byte) 1));
        }
        // The dialog is stored before show so dismissGameOver or a later showGameOver can close
        // it.
        this.gameOverDialog = dialog;
        dialog.show();
    }
}
