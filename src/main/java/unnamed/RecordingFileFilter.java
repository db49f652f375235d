/*
 * Filters a directory listing down to recordings.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the MP4 recordings in filesDir/recordings. */
public final class RecordingFileFilter implements FileFilter {
    public final byte kind;

    public RecordingFileFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        // Accepts only regular files, and the suffix match is case-sensitive, so directories and
        // names ending in .MP4 are rejected.
        return file.isFile() && file.getName().endsWith(".mp4");
    }
}
