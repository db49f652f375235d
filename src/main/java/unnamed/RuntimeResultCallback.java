/*
 * Built per download with the language, the target version and its row, then called with the
 * outcome.
 */
package unnamed;

import com.calraren.algorithms.R;

// Finishes a runtime pack download on the UI thread: records the installed version or reports the error.
public final class RuntimeResultCallback implements ResultCallback2 {
    public final RuntimeDownloadManager manager;
    public final String language;
    public final String version;
    public final ProgressView view;

    public RuntimeResultCallback(RuntimeDownloadManager manager, String language, String version, ProgressView view) {
        this.manager = manager;
        this.language = language;
        this.version = version;
        this.view = view;
    }

    @Override
    public void onResult(String error, boolean success) {
        manager.context.runOnUiThread(() -> {
            // Removed before updateStatus runs, so the language is no longer in activeDownloads
            // when its row is redrawn.
            manager.activeDownloads.remove(language);
            if (success) {
                // The version is kept in the dsalgo_runtimes preferences under installed_version_
                // plus the language, for example installed_version_python.
                manager.context.getSharedPreferences("dsalgo_runtimes", 0).edit().putString("installed_version_" + language, version).apply();
                ToastUtil.show(manager.context, manager.context.getString(R.string.runtime_download_complete, LanguageNames.displayName(language)), 0);
            } else if (!"Cancelled".equals(error)) {
                ToastUtil.show(manager.context, manager.context.getString(R.string.runtime_download_failed, error), 1);
            }
            manager.updateStatus(language, view);
        });
    }
}
