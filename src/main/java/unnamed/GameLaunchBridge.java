/*
 * Moves from the games list to the gameplay screen. It records games on the screen stack so back
 * can return there, shows the gameplay view, then starts the entry in the GameHostPanel held as
 * the controller's extra.
 */
package unnamed;

/** Starts a game in the gameplay screen, and leaves the games list. */
public final class GameLaunchBridge {
    public final AppScreenController games;

    public GameLaunchBridge(AppScreenController games) {
        this.games = games;
    }

    public MainContentController controller() {
        return ((HostRef) games.target).controller;
    }

    public void launch(GameEntry entry) {
        MainContentController m = controller();
        m.screenStack.pushItem("games");
        m.showScreen(m.views.gameplayView);
        ((GameHostPanel) games.extra).start(entry);
    }

    public void back() {
        controller().popScreen();
    }
}
