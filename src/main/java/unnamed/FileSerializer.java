/*
 * Creates a default value and reads or writes such values through file streams.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface FileSerializer {
    public Object newInstance();

    public Object readFrom(FileInputStream input);

    public void writeTo(Object value, FileOutputStream output) throws IOException;
}
