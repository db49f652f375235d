package unnamed;

/** The number of topics the home screen's hero badge counts up to. */
public final class TopicTotals {
    public final int count;

    public TopicTotals(int count) {
        this.count = count;
    }
}
