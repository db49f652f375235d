package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executor for reading and decrypting recorded video files. */
public final class FileStore {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private FileStore() {
    }
}
