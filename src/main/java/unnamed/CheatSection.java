package unnamed;

import java.util.ArrayList;

/** One cheat sheet section (data/cheatsheet-sections.json): id, title, subtitle and its cards. */
public final class CheatSection {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final ArrayList items;
    public final ArrayList cards;

    public CheatSection(String id, String title, String subtitle, ArrayList items) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = subtitle;
        this.items = items;
        this.cards = items;
    }
}
