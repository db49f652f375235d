/*
 * Each instance carries one progress value for one row and is run on the UI thread.
 */
package unnamed;

import android.widget.ProgressBar;

// Shows the download progress of a runtime pack row.
public final class UiRunnable implements Runnable {
    public final RuntimeDownloadManager manager;
    public final ProgressView view;
    public final int progress;
    public final byte kind;

    public UiRunnable(RuntimeDownloadManager manager, ProgressView view, int progress, byte kind) {
        this.manager = manager;
        this.view = view;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The bar is looked up by id under the manager's root at run time; if the row is not in
        // the layout, nothing happens.
        ProgressBar bar = manager.rootView.findViewById(view.progressBarId);
        if (bar != null) {
            // The bar leaves indeterminate mode first, so the set value is drawn.
            bar.setIndeterminate(false);
            bar.setProgress(progress);
        }
    }
}
