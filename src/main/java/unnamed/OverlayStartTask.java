package unnamed;

import android.view.View;

/**
 * Subscribe action of the daily quiz: keeps the quiz state, opens the subscription overlay and,
 * when the overlay closes, reopens the daily quiz where it was.
 */
public final class OverlayStartTask implements Runnable {

    public final AppScreenController screen;
    public final QuizPanel panel;
    public final boolean isPro;
    public final PanelAction onClose;

    public OverlayStartTask(AppScreenController screen, QuizPanel panel, boolean isPro, PanelAction onClose) {
        this.screen = screen;
        this.panel = panel;
        this.isPro = isPro;
        this.onClose = onClose;
    }

    @Override
    public void run() {
        TabSpec state = new TabSpec(panel.questions, panel.currentIndex, panel.score, panel.selectedOption);
        panel.rootView.setVisibility(View.GONE);
        ((PrepActionHost) screen.target).mainContent.openOverlay(
                () -> screen.showAdOverlay(isPro || AppSettings.getInstance().isPro, state, onClose));
    }
}
