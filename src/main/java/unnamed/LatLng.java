/*
 * Immutable coordinate pair checked on construction against latitude -90..90 and longitude
 * -180..180; equality compares both floats exactly.
 */
package unnamed;

public final class LatLng implements MetadataEntry {
    public final float latitude;

    public final float longitude;

    public LatLng(float latitude, float longitude) {
        // Both bounds are inclusive; NaN fails every comparison, so it makes the flag false just
        // as an out-of-range value does.
        boolean validCoordinates = latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f;
        Checks.checkArgument("Invalid latitude or longitude", validCoordinates);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || LatLng.class != obj.getClass()) {
            return false;
        }

        LatLng other = (LatLng) obj;
        return this.latitude == other.latitude && this.longitude == other.longitude;
    }

    @Override
    public final int hashCode() {
        // Hash seeded with 17*31 = 527: for 0,0 both float hashes are 0, giving 527*31 = 16337.
        int result = (Float.valueOf(this.latitude).hashCode() + 527) * 31;
        return Float.valueOf(this.longitude).hashCode() + result;
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
