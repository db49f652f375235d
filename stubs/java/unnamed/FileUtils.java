// Stand-in for the ads SDK's file helper: a file under a directory, relative paths under the files directory.
package unnamed;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File resolve(String dir, String name, File filesDir) {
        File base = new File(dir);
        if (!base.isAbsolute()) {
            base = new File(filesDir, dir);
        }
        return name.isEmpty() ? base : new File(base, name);
    }
}
