// Stand-in for the ads SDK's refresh listener.
package unnamed;

public interface ItemRefresher {
    void refreshItems();
}
