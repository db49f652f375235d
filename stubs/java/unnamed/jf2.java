package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashMap;

// Stands for two ads-SDK roles: the shared preference store (one instance in l, keys removed with E) and a
// reporting event built with w and sent with D.
public final class jf2 {
    public static jf2 l;
    public final SharedPreferences prefs;
    public final LinkedHashMap params = new LinkedHashMap();

    public jf2(Context context) {
        this.prefs = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }

    public jf2() {
        this.prefs = null;
    }

    public void E(String key) {
        prefs.edit().remove(key).apply();
    }

    public void w(String key, String value) {
        params.put(key, value);
    }

    public void D() {
        Log.d("Ads", "event " + params);
    }
}
