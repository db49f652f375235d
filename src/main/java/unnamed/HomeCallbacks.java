/*
 * Forwards home-screen actions to MainContentController: search shows its header actions, items
 * open by route, notes open the bookmark edit dialog, and back goes to the progress tab.
 */
package unnamed;

/** Home search and notes actions routed to MainContentController. */
public final class HomeCallbacks {
    public final MainContentController owner;

    public HomeCallbacks(MainContentController owner) {
        this.owner = owner;
    }

    public void openSearch() {
        owner.headerActions.show();
    }

    public void open(ContentItem item) {
        owner.navigateByRoute(item);
    }

    public void editNote(String id, String title) {
        owner.showEditBookmarkDialog(id, title);
    }

    public void back() {
        owner.goToProgressTab();
    }
}
