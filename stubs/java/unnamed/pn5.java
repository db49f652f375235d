package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Stand-in for ML Kit's comparator of language counts (map entries by value). */
public final class pn5 {

    public static final Comparator a = (x, y) -> Integer.compare((Integer) ((Map.Entry) x).getValue(),
            (Integer) ((Map.Entry) y).getValue());

    private pn5() {
    }
}
