package unnamed;

/** Guava's Optional as ML Kit uses it. */
public final class OptionalValue {
    private static final OptionalValue ABSENT = new OptionalValue(null);

    private final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue absent() {
        return ABSENT;
    }

    /**
     * With no equals here, two of(x) are never equal, unlike Guava's Optional, which compares the
     * contents.
     */
    public static OptionalValue of(Object value) {
        return new OptionalValue(Checks.checkNotNull(value));
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        return value;
    }
}
