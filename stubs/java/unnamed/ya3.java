// Stands for the ads SDK's executor holder; a runs the preload callbacks.
package unnamed;

public final class ya3 {
    public static final xa3 a = new xa3();

    private ya3() {
    }
}
