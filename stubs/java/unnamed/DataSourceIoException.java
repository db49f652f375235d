// Stand-in for Media3's DataSourceException: a load failure with a response code and a reason.
package unnamed;

import java.io.IOException;

public class DataSourceIoException extends IOException {
    public final int responseCode;
    public final int reason;

    public DataSourceIoException(int responseCode, String message, int reason) {
        super(message);
        this.responseCode = responseCode;
        this.reason = reason;
    }
}
