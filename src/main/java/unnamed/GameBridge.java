/*
 * Each @JavascriptInterface method is called from the page on a WebView background thread. It
 * posts an Update carrying a code and its int to the main looper, where Update.run calls the
 * matching GameHostPanel method.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/** What a game page calls as window.DSAlgoBridge: HUD updates and game over, run on the UI thread. */
public final class GameBridge {
    public final GameHostPanel panel;
    public final Handler main = new Handler(Looper.getMainLooper());

    public GameBridge(GameHostPanel panel) {
        this.panel = panel;
    }

    @JavascriptInterface
    public void setScore(int score) {
        main.post(new Update(panel, 0, score));
    }

    @JavascriptInterface
    public void setLives(int lives) {
        main.post(new Update(panel, 1, lives));
    }

    @JavascriptInterface
    public void setTimer(int percent) {
        main.post(new Update(panel, 2, percent));
    }

    @JavascriptInterface
    public void setStreak(int streak) {
        main.post(new Update(panel, 3, streak));
    }

    @JavascriptInterface
    public void gameOver(int score) {
        main.post(new Update(panel, 4, score));
    }

    public static final class Update implements Runnable {
        public final GameHostPanel panel;
        /**
         * Code 0 is score, 1 lives, 2 timer and 3 streak; any other code goes to gameOver.
         */
        public final int what;
        public final int value;

        public Update(GameHostPanel panel, int what, int value) {
            this.panel = panel;
            this.what = what;
            this.value = value;
        }

        @Override
        public void run() {
            // Updates reach the panel in the order they were posted, because the main Handler runs
            // its messages first in, first out.
            switch (what) {
                case 0: panel.setScore(value); return;
                case 1: panel.setLives(value); return;
                case 2: panel.setTimer(value); return;
                case 3: panel.setStreak(value); return;
                default: panel.gameOver(value);
            }
        }
    }
}
