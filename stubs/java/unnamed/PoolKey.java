// Stand-in for the ads SDK's preload pool key: ad unit and format.
package unnamed;

import java.util.Objects;

public final class PoolKey {
    public final String adUnitId;
    public final int format;

    public PoolKey(String adUnitId, int format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoolKey && ((PoolKey) o).format == format && Objects.equals(((PoolKey) o).adUnitId, adUnitId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adUnitId, format);
    }
}
