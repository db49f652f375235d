package unnamed;

/** One row of the subscription screen's feature list. */
public final class FeatureItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;

    public FeatureItem(int iconRes, String title, String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
