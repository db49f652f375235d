package unnamed;

import android.content.Context;

/**
 * App-wide settings. getInstance() holds the Pro state and the Pro-only ids; the Context
 * constructor gives the settings preferences; the (boolean, status) constructor is the load record
 * of the text recognition module.
 */
public final class AppSettings {
    public static AppSettings instance;

    public boolean isPro;
    public boolean autoPlay = true;
    public Object proIds;
    public Object preferences;
    public boolean bundledModel;
    public Object loadStatus;

    public AppSettings() {
    }

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("dsalgo_settings", Context.MODE_PRIVATE);
    }

    public AppSettings(boolean bundledModel, Object loadStatus) {
        this.bundledModel = bundledModel;
        this.loadStatus = loadStatus;
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) instance = new AppSettings();
        return instance;
    }
}
