package unnamed;

import android.view.View;

/**
 * Subscribe action of a section quiz: keeps the quiz state, opens the subscription overlay and,
 * when the overlay closes, restores the screen under the quiz and reopens the quiz where it was.
 */
public final class LoaderStartTask implements Runnable {

    public final AppScreenController screen;
    public final QuizPanel panel;
    public final Runnable closeAction;
    public final String sectionId;
    public final boolean isPro;

    public LoaderStartTask(AppScreenController screen, QuizPanel panel, Runnable closeAction, String sectionId,
            boolean isPro) {
        this.screen = screen;
        this.panel = panel;
        this.closeAction = closeAction;
        this.sectionId = sectionId;
        this.isPro = isPro;
    }

    @Override
    public void run() {
        TabSpec state = new TabSpec(panel.questions, panel.currentIndex, panel.score, panel.selectedOption);
        panel.rootView.setVisibility(View.GONE);
        ((PrepActionHost) screen.target).mainContent.openOverlay(() -> {
            closeAction.run();
            screen.showLoader(sectionId, isPro || AppSettings.getInstance().isPro, state);
        });
    }
}
