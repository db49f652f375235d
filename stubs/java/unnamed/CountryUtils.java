package unnamed;

import java.util.Locale;

/** Stand-in for the media player's country code normalizer. */
public final class CountryUtils {
    public static String normalize(String country) {
        return country == null ? null : country.toUpperCase(Locale.US);
    }
}
