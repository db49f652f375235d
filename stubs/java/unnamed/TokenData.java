// Stand-in for the list a Media3 value object wraps: equal when the wrapped values are equal.
package unnamed;

import java.util.Objects;

public final class TokenData {
    public final Object value;

    public TokenData(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TokenData && Objects.equals(value, ((TokenData) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
