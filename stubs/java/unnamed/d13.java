// Stands for the ads SDK's JavaScript engine result callback: a JSON reply (a) or an error message (y).
package unnamed;

import org.json.JSONObject;

public interface d13 {
    void a(JSONObject result);

    void y(String message);
}
