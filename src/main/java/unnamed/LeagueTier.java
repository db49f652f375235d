package unnamed;

/** One league of data/leagues.json as the tier grid shows it. */
public final class LeagueTier {
    public final String name;
    public final int id;
    public final String icon;
    public final boolean current;
    public int xpNeeded;

    public LeagueTier(String name, int id, String icon, boolean current) {
        this.name = name;
        this.id = id;
        this.icon = icon;
        this.current = current;
    }
}
