/*
 * Supplies a TaskExecutor to callers through one getter.
 */
package unnamed;

public interface ExecutorProvider {
    TaskExecutor getExecutor();
}
