package unnamed;

import java.io.IOException;

// Stands for Media3's ParserException for malformed container data.
public final class q21 extends IOException {
    public q21(String message, Throwable cause) {
        super(message, cause);
    }

    public static q21 a(Throwable cause, String message) {
        return new q21(message, cause);
    }
}
