package unnamed;

/** Career tab bar change: the hub shows the cards of the chosen tab. */
public final class TabChangeHandler {
    public final ViewTransition cards;
    public final int[] values;
    public final byte kind;

    public TabChangeHandler(ViewTransition cards, int[] values, byte kind) {
        this.cards = cards;
        this.values = values;
        this.kind = kind;
    }

    public void onTabChanged(int index) {
        cards.currentTab = values[index];
        cards.render(true);
    }
}
