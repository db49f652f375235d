// Stand-in for the client that sends a keyed request and answers with a pending result.
package unnamed;

public interface ConnectionClient {
    PendingValue request(Object key, Object body, Object options);
}
