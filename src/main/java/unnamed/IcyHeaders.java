/*
 * Immutable value holding stream header fields: bitrate, genre, name, url, a metadata interval and
 * a metadata flag. The a method copies name and genre into a builder, and equals, hashCode and
 * toString are all built from the stored fields.
 */
package unnamed;

import java.util.Objects;

public final class IcyHeaders implements mf2 {
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final int metadataInterval;
    public final boolean metadataEnabled;

    /**
     * metadataInterval must be -1 or positive. Zero and other negatives fail Checks.checkArgument.
     */
    public IcyHeaders(int bitrate, int metadataInterval, String genre, String name, String url, boolean metadataEnabled) {
        Checks.checkArgument(metadataInterval == -1 || metadataInterval > 0);
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.metadataEnabled = metadataEnabled;
        this.metadataInterval = metadataInterval;
    }

    @Override
    public final void a(sr0 builder) {
        String name = this.name;
        if (name != null) {
            builder.y = name;
        }
        String genre = this.genre;
        if (genre != null) {
            builder.x = genre;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Exact class comparison, not instanceof, so a subclass instance never equals an
            // IcyHeaders.
            if (obj != null && IcyHeaders.class == obj.getClass()) {
                IcyHeaders icyHeaders = (IcyHeaders) obj;
                return this.bitrate == icyHeaders.bitrate && Objects.equals(this.genre, icyHeaders.genre) && Objects.equals(this.name, icyHeaders.name) && Objects.equals(this.url, icyHeaders.url) && this.metadataEnabled == icyHeaders.metadataEnabled && this.metadataInterval == icyHeaders.metadataInterval;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int genreHash;
        String genre = this.genre;
        int nameHash = 0;
        if (genre != null) {
            genreHash = genre.hashCode();
        } else {
            genreHash = 0;
        }
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // The start value 527 is 17 times 31, so bitrate 128 with a null genre gives (128 + 527) *
        // 31 = 20305 before the name term.
        int result = ((this.bitrate + 527) * 31) + genreHash;
        String url = this.url;
        int urlHash = url != null ? url.hashCode() : 0;
        // The flag adds 1 when true and 0 when false, and the sum may overflow int, which is
        // allowed for a hash.
        return ((((((result * 31) + nameHash) * 31) + urlHash) * 31 + (true != this.metadataEnabled ? 0 : 1)) * 31) + this.metadataInterval;
    }

    /**
     * Url and metadataEnabled are left out of this text even though equals compares them.
     */
    @Override
    public final String toString() {
        String name = this.name;
        int length = String.valueOf(name).length();
        String genre = this.genre;
        int length2 = String.valueOf(genre).length();
        int bitrate = this.bitrate;
        int length3 = String.valueOf(bitrate).length();
        int interval = this.metadataInterval;
        // The builder is sized up front from each field's printed length plus the fixed literal
        // lengths; a null name or genre counts as "null", 4 characters.
        StringBuilder sb = new StringBuilder(length + 28 + length2 + 11 + length3 + 19 + String.valueOf(interval).length());
        StringUtils.u(sb, "IcyHeaders: name=\"", name, "\", genre=\"", genre);
        return Errors.o(sb, "\", bitrate=", bitrate, ", metadataInterval=", interval);
    }
}
