package unnamed;

// Stands for the AndroidX throw helper used when no ViewModel initializer matches.
public final class bw {
    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }
}
