package unnamed;

/** Stand-in for data transport's WorkScheduler. */
public interface WorkScheduler {

    void schedule(String backend, int attempt);
}
