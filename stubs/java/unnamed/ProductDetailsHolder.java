package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's ProductDetails: a product, its one-time offer (none for subscriptions) and its plans. */
public final class ProductDetailsHolder {
    public static final class Offer {
        public final String token;

        public Offer(String token) {
            this.token = token;
        }
    }

    public final String productId;
    public final String productType;
    public final Offer oneTimeOffer;
    public final ArrayList plans;
    public final JSONObject json = new JSONObject();

    /**
     * Play Billing's class reads its fields from a JSON string, but this stub builds a small JSON
     * from its arguments.
     */
    public ProductDetailsHolder(String productId, String productType, Offer oneTimeOffer, ArrayList plans) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.plans = plans;
        try {
            json.put("productId", productId).put("type", productType).put("packageName", "com.calraren.dsalgo");
        } catch (JSONException ignored) {
        }
    }

    public Offer getOffer() {
        return oneTimeOffer;
    }
}
