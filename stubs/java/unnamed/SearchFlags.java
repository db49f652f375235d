// Stand-in for the ads SDK's search ad flags.
package unnamed;

public final class SearchFlags {
    public static final Flag searchPath = new Flag("gads:search_ad:path", "search/ads");

    private SearchFlags() {
    }
}
