/*
 * Wraps a TokenData so it can serve as a value-based key. Two keys are equal when their data
 * objects are equal.
 */
package unnamed;

public final class TokenKey {
    public final TokenData data;

    static {
        new KeyBuilder().delegate.build();
        String defaultValue = ConstantsHolder.TAG;
        Integer.toString(0, 36);
    }

    public TokenKey(TokenData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenKey)) {
            return false;
        }
        return this.data.equals(((TokenKey) obj).data);
    }

    @Override
    public final int hashCode() {
        // Hash-based collections find keys correctly only if equal TokenData objects also have
        // values with equal hash codes.
        return this.data.value.hashCode();
    }
}
