package unnamed;

import java.io.File;

/**
 * One spoken narration line as a WAV file, placed startMs into the recording.
 */
public final class WavClip {
    public final File file;
    public final long startMs;

    public WavClip(File file, long startMs) {
        this.file = file;
        this.startMs = startMs;
    }
}
