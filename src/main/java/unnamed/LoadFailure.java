/*
 * Passes the response code, message and priority unchanged to DataSourceIoException.
 */
package unnamed;

public final class LoadFailure extends DataSourceIoException {

    public LoadFailure(int responseCode, String responseMessage, int priority) {
        super(responseCode, responseMessage, priority);
    }
}
