package unnamed;

/** Stand-in for Tink's OutputPrefixType. */
public enum PrefixKind {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
