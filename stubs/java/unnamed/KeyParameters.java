// Stand-in for Tink's Parameters: what a key is (algorithm settings), without the key material.
package unnamed;

public abstract class KeyParameters {
}
