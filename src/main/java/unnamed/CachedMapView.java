/*
 * Base for objects whose equality, hash and text form are those of a Map supplied by the subclass.
 * asMap calls createMap on first use and caches it in mapView, so later calls, equals, hashCode
 * and toString share that one map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachedMapView {
    public transient Set entrySet;
    public transient Collection valueCollection;
    public transient Map mapView;

    public CachedMapView() {
    }

    public Map asMap() {
        Map map = this.mapView;
        if (map == null) {
            map = createMap();
            this.mapView = map;
        }
        return map;
    }

    public abstract Map createMap();

    public abstract Set createKeySet();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another CachedMapView can be equal, and then by the contents of both maps.
        if (obj instanceof CachedMapView) {
            CachedMapView other = (CachedMapView) obj;
            return asMap().equals(other.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    // The argument is ignored.
    public CachedMapView(int i) {
    }
}
