// Stands for the ads SDK's receiver of a JavaScript engine reply (a) or failure (c).
package unnamed;

import org.json.JSONObject;

public interface eb3 {
    void a(JSONObject result);

    void c(ed error);
}
