package unnamed;

/** One Career hub card: what it opens (id), texts, icon, tag, gradient, item and its tab. */
public final class CareerTile {
    public final int id;
    public final int[] texts;
    public final int iconRes;
    public final String tag;
    public final int[] colors;
    public final ContentItem item;
    public final int group;

    public CareerTile(int id, int[] texts, int iconRes, String tag, int[] colors, ContentItem item, int group) {
        this.id = id;
        this.texts = texts;
        this.iconRes = iconRes;
        this.tag = tag;
        this.colors = colors;
        this.item = item;
        this.group = group;
    }
}
