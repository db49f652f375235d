/*
 * Compares two keys by the order number of their entries in a JSON object.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

// Orders template ids by their "order" in resume-templates-metadata.json, then by id.
public final class JsonKeyComparator implements Comparator<String> {
    public final JSONObject metadata;
    public final byte kind;

    public JsonKeyComparator(JSONObject metadata, byte kind) {
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        JSONObject x = metadata.optJSONObject(a);
        JSONObject y = metadata.optJSONObject(b);
        // A missing entry or "order" counts as Integer.MAX_VALUE, so such keys sort after every
        // numbered one; order 2 against a missing order gives a negative result.
        int byOrder = Integer.compare(x == null ? Integer.MAX_VALUE : x.optInt("order", Integer.MAX_VALUE), y == null ? Integer.MAX_VALUE : y.optInt("order", Integer.MAX_VALUE));
        // Ties, including two unnumbered keys, fall back to String.compareTo, so "a" precedes "b".
        return byOrder != 0 ? byOrder : a.compareTo(b);
    }
}
