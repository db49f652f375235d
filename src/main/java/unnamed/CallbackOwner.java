package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Holds the callbacks a screen reports to: the progress tab's (PrepActionHost) for the settings
 * tiles, the home screen's (HomeCallbacks) for home search. preferences and value are the
 * settings-holder role's slots.
 */
public final class CallbackOwner implements ProviderFactoryWrapper {
    public final Object callbacks;
    public Object preferences;
    public Object value;

    public CallbackOwner(PrepActionHost callbacks) {
        this.callbacks = callbacks;
    }

    public CallbackOwner(HomeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The settings-holder role: the preferences the settings screens read and write. */
    public CallbackOwner(android.content.SharedPreferences preferences) {
        this.callbacks = null;
        this.preferences = preferences;
        this.value = preferences;
    }

    /** The WebView provider factory role: the support library's boundary factory. */
    public CallbackOwner(WebViewProviderFactoryBoundaryInterface factory) {
        this.callbacks = factory;
    }

    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) callbacks).getSupportedFeatures();
    }

    /** The menu hover role (value is its Handler): entering an item opens its sub-menu after 200 ms. */
    public void onItemClick(MenuBuilder menu, MenuItem item) {
        if (!(value instanceof Handler)) {
            value = new Handler(Looper.getMainLooper());
        }
        ((Handler) value).removeCallbacksAndMessages(null);
        if (item.hasSubMenu()) {
            ((Handler) value).postAtTime(() -> menu.performItemAction(item, 4), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /** Leaving an item cancels its menu's pending sub-menu open. */
    public void onMenuChanged(MenuBuilder menu, MenuEntry item) {
        if (value instanceof Handler) {
            ((Handler) value).removeCallbacksAndMessages(menu);
        }
    }

    public MainContentController controller() {
        return callbacks instanceof HomeCallbacks ? ((HomeCallbacks) callbacks).owner : ((PrepActionHost) callbacks).mainContent;
    }
}
