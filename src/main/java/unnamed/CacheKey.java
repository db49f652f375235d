/*
 * Immutable pair of a size and an enabled flag that can be written to a Parcel, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class CacheKey implements android.os.Parcelable {
    public final int size;
    public final boolean enabled;

    public CacheKey(int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof, so only another CacheKey can be equal;
        // the class is final anyway.
        if (o == null || CacheKey.class != o.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) o;
        if (size != cacheKey.size) {
            return false;
        }
        return enabled == cacheKey.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds the flag into the lowest step of a base-31 combination, e.g. size 4 enabled gives
        // 4*31+1 = 125 and size 4 disabled gives 124.
        return size * 31 + (enabled ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Written into the ads cache service request: the size, then the flag.
    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {
        out.writeInt(size);
        out.writeInt(enabled ? 1 : 0);
    }
}
