package unnamed;

/**
 * Holds the callbacks a screen reports to: the progress tab's (PrepActionHost) for the settings
 * tiles, the home screen's (HomeCallbacks) for home search. preferences and value are the
 * settings-holder role's slots.
 */
public final class CallbackOwner {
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

    public MainContentController controller() {
        return callbacks instanceof HomeCallbacks ? ((HomeCallbacks) callbacks).owner : ((PrepActionHost) callbacks).mainContent;
    }
}
