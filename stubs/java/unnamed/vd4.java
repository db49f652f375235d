// Stand-in for the ads SDK's async function step (a value in, a value out).
package unnamed;

import org.json.JSONException;

public interface vd4 {
    Object i_2(Object input) throws JSONException;
}
