package unnamed;

/**
 * Gives screens and deferred prep actions the main content controller they act on.
 */
public class PrepActionHost {

    public final MainContentController mainContent;

    public PrepActionHost(MainContentController mainContent) {
        this.mainContent = mainContent;
    }
}
