package unnamed;

// Stands for kotlinx.coroutines' checkParallelism.
public final class Parallelism {
    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
