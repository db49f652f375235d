/*
 * Saves the banner's feature id under one fixed preference key and hides the banner.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

/** The what's-new banner's OK: the feature is remembered as seen and the banner hidden. */
public final class TranslateRunListener implements View.OnClickListener {
    public final SharedPreferences prefs;
    public final String featureId;
    public final View banner;
    public final byte kind;

    public TranslateRunListener(SharedPreferences prefs, String featureId, View banner, byte kind) {
        this.prefs = prefs;
        this.featureId = featureId;
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // A single key holds only the last dismissed feature, so dismissing a second banner
        // overwrites the first id; apply writes in the background.
        prefs.edit().putString("dismissed_feature_id", featureId).apply();
        banner.setVisibility(View.GONE);
    }
}
