/*
 * Fetches a string for an ID through Errors.withValue, with a default value.
 */
package unnamed;

public abstract class ResourceStrings {
    public static String getString(int id, String default_) {
        return Errors.withValue(id, default_);
    }
}
