package unnamed;

import android.view.View;

import java.io.File;

/**
 * A recording row (kind 0) or its play button (kind 1): both play the recording.
 */
public final class RecordingClickListener implements View.OnClickListener {
    public final RecordingListener listener;
    public final File file;
    public final String title;
    public final byte kind;

    public RecordingClickListener(RecordingListener listener, File file, String title, byte kind) {
        this.listener = listener;
        this.file = file;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        listener.open(file, title);
    }
}
