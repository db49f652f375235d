package unnamed;

/** Work run later by its holder (back handling, after a subscription update). */
public interface DeferredTask {
    void run();
}
