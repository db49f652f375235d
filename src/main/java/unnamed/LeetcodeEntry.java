package unnamed;

/** A LeetCode problem: its number, title and the slug of the visualization that shows it. */
public final class LeetcodeEntry {
    public final int number;
    public final String title;
    public final String slug;

    public LeetcodeEntry(int number, String title, String slug) {
        this.number = number;
        this.title = title;
        this.slug = slug;
    }
}
