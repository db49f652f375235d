/*
 * Renames keys inside one private SharedPreferences file from oldKey, newKey pairs. It writes the
 * changes with one asynchronous apply, and only when some pair was acted on.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.calraren.dsalgo.MainActivity;

import java.util.Map;
import java.util.Set;

public abstract class SharedPreferencesMigration {
    public static void migrateKeys(MainActivity mainActivity, String str, String[][] strArr) {
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences(str, 0);
        Map<String, ?> all = sharedPreferences.getAll();
        // Checks read this snapshot, not queued edits. With only a stored, pairs a→b then b→c move
        // a to b and skip the second. Pairs a→b and a→c copy a to both.
        if (!all.isEmpty()) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            boolean migrated = false;
            // Each pair needs at least two entries, or indexing throws
            // ArrayIndexOutOfBoundsException; identical keys are skipped.
            for (String[] pair : strArr) {
                String oldKey = pair[0];
                String newKey = pair[1];
                if (!oldKey.equals(newKey) && all.containsKey(oldKey)) {
                    // An existing new key wins, and the old value is dropped rather than copied.
                    if (all.containsKey(newKey)) {
                        editor.remove(oldKey);
                    } else {
                        Object value = all.get(oldKey);
                        // These branches cover each value type SharedPreferences stores.
                        if (value instanceof String) {
                            editor.putString(newKey, (String) value);
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(newKey, ((Boolean) value).booleanValue());
                        } else if (value instanceof Integer) {
                            editor.putInt(newKey, ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            editor.putLong(newKey, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            editor.putFloat(newKey, ((Float) value).floatValue());
                        } else if (value instanceof Set) {
                            editor.putStringSet(newKey, (Set) value);
                        }
                        editor.remove(oldKey);
                    }
                    migrated = true;
                }
            }
            if (migrated) {
                editor.apply();
                Log.d("MigrationHandlerV72", "Migrated keys in ".concat(str));
            }
        }
    }
}
