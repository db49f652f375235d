/*
 * Final subclass of WrapperBase that adds no fields or methods.
 */
package unnamed;

public final class PlaceholderWrapper extends WrapperBase {
}
