package unnamed;

/** ML Kit's logging event names. */
public enum SettingsStore {
    ON_DEVICE_TEXT_LOAD
}
