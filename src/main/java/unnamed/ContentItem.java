package unnamed;

/**
 * One catalog entry (visualization, section, simulation or career tool) as the lists, search and
 * history show it.
 */
public class ContentItem {
    public final String id;
    public final String name;
    public final String icon;
    public final int startColor;
    public final int endColor;
    public String tag;
    public final String desc;
    public boolean proOnly;
    public boolean highlight;
    public int iconRes;
    public long viewedAt;

    public ContentItem(String id, String name, String icon, int startColor, int endColor, String tag, String desc) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.startColor = startColor;
        this.endColor = endColor;
        this.tag = tag;
        this.desc = desc;
    }
}
