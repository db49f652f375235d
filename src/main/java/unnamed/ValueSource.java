/*
 * Pairs a Timeline descriptor with a value, each read through its own getter.
 */
package unnamed;

public interface ValueSource {
    Timeline getDescriptor();

    Object getValue();
}
