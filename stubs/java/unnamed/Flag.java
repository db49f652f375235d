package unnamed;

/** Stand-in for an ads SDK flag: a key with a default value, read through FlagRegistry. */
public final class Flag {

    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return FlagRegistry.instance.store.read(this);
    }

    public Object isOn() {
        return get();
    }
}
