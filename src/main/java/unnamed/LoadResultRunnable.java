package unnamed;

import android.widget.Toast;

import com.calraren.algorithms.R;

/** FileLoader results on the UI thread: 0 the file was read, 1 it could not be read, 2 a text reply. */
public final class LoadResultRunnable implements Runnable {
    public final byte kind;
    public final FileLoader loader;
    public final String text;

    public LoadResultRunnable(FileLoader loader, byte kind) {
        this(loader, null, kind);
    }

    public LoadResultRunnable(FileLoader loader, String text, byte kind) {
        this.kind = kind;
        this.loader = loader;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Toast.makeText(loader.context, R.string.file_read_failed, Toast.LENGTH_SHORT).show();
        } else {
            loader.target.setText(kind == 0 ? loader.contents : text);
        }
    }
}
