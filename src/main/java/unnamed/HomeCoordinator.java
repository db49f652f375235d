package unnamed;

/**
 * Ties the home tab to the progress store and the game state shown on the page and in the home
 * stats.
 */
public final class HomeCoordinator {
    public final Object views;
    public final Object contentScreen;
    public final Object progressStore;
    public final SampleDataQueue gameState;

    public HomeCoordinator(HomeViews views, MainContentController contentScreen, ProgressRepository progressStore, SampleDataQueue gameState) {
        this.views = views;
        this.contentScreen = contentScreen;
        this.progressStore = progressStore;
        this.gameState = gameState;
    }

    /**
     * Sends xp, weekly xp and league to the page.
     */
    public final void updateStats(int xp, int weeklyXp, int league) {
        gameState.pushGameState(xp, weeklyXp, league);
    }

    /**
     * Sends the stored progress to the page again.
     */
    public final void reloadProgress() {
        gameState.refreshGameState();
    }

    /**
     * Rebinds the home stat views.
     */
    public final void updateViews() {
        gameState.updateStats();
    }
}
