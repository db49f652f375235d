package unnamed;

import java.io.IOException;

/** Stand-in for the data encoders' ObjectEncoder: writes a value's fields to an encoder context. */
public interface BiAction {
    void encode(Object value, Object context) throws IOException;
}
