/*
 * A checked exception type with no members beyond those inherited from Exception.
 */
package unnamed;

public final class StubException extends Exception {
}
