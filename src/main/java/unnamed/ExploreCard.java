/*
 * Identity and display data are fixed in the constructor, while description and saved can be
 * changed after the card is built.
 */
package unnamed;

/**
 * One card of the explore feed, read from visualizations-metadata.json.
 */
public final class ExploreCard {
    public final String id;
    public final String title;
    public final String icon;
    public final String iconBgStart;
    public final String iconBgEnd;
    public final String tag;
    public final boolean premium;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public String description;
    public boolean saved;

    public ExploreCard(String id, String title, String icon, String iconBgStart, String iconBgEnd, String tag, boolean premium) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.iconBgStart = iconBgStart;
        this.iconBgEnd = iconBgEnd;
        this.tag = tag;
        this.premium = premium;
    }
}
