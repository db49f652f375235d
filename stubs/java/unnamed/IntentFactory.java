// Stand-in for an inlined intent builder: an intent for the action (name) in the package (value),
// carrying the map's entries as string extras.
package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class IntentFactory {
    public static Intent create(String name, String value, HashMap extras) {
        Intent intent = new Intent(name).setPackage(value);
        if (extras != null) {
            for (Object e : extras.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return intent;
    }
}
