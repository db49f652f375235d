package unnamed;

/** A job filter chip: its label and the search text it applies. */
public final class JobFilter {
    public final String label;
    public final String query;

    public JobFilter(String label, String query) {
        this.label = label;
        this.query = query;
    }
}
