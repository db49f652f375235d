// Stand-in for Media3's UnrecognizedInputFormatException, with the sniff failures of every extractor.
package unnamed;

import java.io.IOException;
import java.util.List;

public final class UnrecognizedFormatException extends IOException {
    public final List sniffFailures;

    public UnrecognizedFormatException(String message, List sniffFailures) {
        super(message);
        this.sniffFailures = sniffFailures;
    }
}
