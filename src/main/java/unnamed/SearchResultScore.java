package unnamed;

import java.util.function.ToDoubleFunction;

/**
 * A search result's score, for sorting.
 */
public final class SearchResultScore implements ToDoubleFunction<SearchResult> {
    @Override
    public final double applyAsDouble(SearchResult result) {
        return result.score;
    }
}
