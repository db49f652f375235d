/*
 * Receives a Result through its single method, handle.
 */
package unnamed;

public interface ResultHandler {
    void handle(Result result);
}
