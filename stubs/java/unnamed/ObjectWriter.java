// Stand-in for the data encoders' ObjectEncoderContext: where an encoder writes a value's fields.
package unnamed;

import java.io.IOException;

public interface ObjectWriter {
    void write(FieldDescriptor field, long value) throws IOException;
}
