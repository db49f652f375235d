package unnamed;

/**
 * Two roles. A timestamp search result: type 0 found at offset, -1 the target lies before
 * timestamp, -2 after it; NONE means nothing was found. A text search hit: a catalog item and its
 * score.
 */
public final class SearchResult {
    public static final SearchResult NONE = new SearchResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timestamp;
    public final long offset;
    public final ContentItem item;
    public final double score;

    public SearchResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
        this.item = null;
        this.score = 0.0d;
    }

    public SearchResult(ContentItem item, double score) {
        this.type = 0;
        this.timestamp = -9223372036854775807L;
        this.offset = -1L;
        this.item = item;
        this.score = score;
    }
}
