// Stands for the ads SDK's JavaScript engine error.
package unnamed;

public final class ed extends Exception {
    public ed(String message) {
        super(message);
    }
}
