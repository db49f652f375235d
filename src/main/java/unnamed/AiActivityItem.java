package unnamed;

/** One entry of the AI credit history: the feature used, its cost and when. */
public final class AiActivityItem {
    public final AiFeature feature;
    public final int cost;
    public final long time;

    public AiActivityItem(AiFeature feature, int cost, long time) {
        this.feature = feature;
        this.cost = cost;
        this.time = time;
    }
}
