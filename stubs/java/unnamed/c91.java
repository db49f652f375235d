/*
 * Parses the purchase JSON at construction, so malformed input throws JSONException there.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// Stands for Play Billing's Purchase: the purchase JSON (c) and its signature.
public final class c91 {
    public final String json;
    public final String signature;
    public final JSONObject c;

    public c91(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        this.c = new JSONObject(json);
    }

    /** The purchase token. */
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** The product ids bought. */
    public List b() {
        ArrayList products = new ArrayList();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
