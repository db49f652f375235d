package unnamed;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Matches prep list items by id: kind 0 against one id, kind 1 against a set of ids.
 */
public final class IdMatcher implements Predicate {
    public final byte kind;
    public final Object ids;

    public IdMatcher(Object ids, byte kind) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public boolean test(Object item) {
        String id = ((SearchFilterItem) item).id;
        if (kind == 0) {
            return ids.equals(id);
        }
        return ((Set) ids).contains(id);
    }
}
