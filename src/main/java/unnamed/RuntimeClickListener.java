/*
 * Handles the runtime pack page's buttons; a null language selects the page-wide actions, which
 * loop over every language in manager.viewBindings, while a language binds the actions to one row
 * and its ProgressView. Downloads build their URL from the manager's currentVersion.
 */
package unnamed;

import android.view.View;

import com.calraren.algorithms.R;

import java.util.Map;

/**
 * Buttons of the runtime packs page. Without a language: 0 back, 1 download every missing pack,
 * 2 delete every pack. For one language row: 0 delete, 1 cancel the download, 2 update.
 */
public final class RuntimeClickListener implements View.OnClickListener {
    public final RuntimeDownloadManager manager;
    public final String language;
    public final ProgressView view;
    public final byte kind;

    public RuntimeClickListener(RuntimeDownloadManager manager, byte kind) {
        // Page-wide buttons use this constructor, leaving language and view null.
        this(manager, null, null, kind);
    }

    public RuntimeClickListener(RuntimeDownloadManager manager, String language, ProgressView view, byte kind) {
        this.manager = manager;
        this.language = language;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (language == null) {
            switch (kind) {
                case 0:
                    ((Navigator) ((ChallengePageController) manager.callbacks.owner).navigator).activity.handleContentBack();
                    return;
                case 1:
                    for (Map.Entry<String, ProgressView> entry : manager.viewBindings.entrySet()) {
                        // Installed languages are skipped; each missing one starts its own
                        // download with its own row view.
                        if (!manager.isInstalled(entry.getKey())) {
                            manager.startDownload(entry.getValue(), entry.getKey(), RuntimeDownloadManager.buildDownloadUrl(entry.getKey(), manager.currentVersion));
                        }
                    }
                    return;
                default:
                    for (String lang : manager.viewBindings.keySet()) {
                        // A language still downloading is left alone, so its files and version
                        // record survive.
                        if (manager.activeDownloads.containsKey(lang)) continue;
                        manager.deleteRuntime(lang);
                        manager.clearInstalledVersion(lang);
                    }
                    // The status refresh follows the loop so every row reflects the deletions at
                    // once.
                    manager.refreshAllStatuses();
                    ToastUtil.show(manager.context, manager.context.getString(R.string.runtime_all_deleted), 0);
                    return;
            }
        }
        switch (kind) {
            case 0:
                manager.deleteRuntime(language);
                manager.clearInstalledVersion(language);
                // Redraws only this language's row.
                manager.updateStatus(language, view);
                break;
            case 1:
                RuntimeDownloader downloader = manager.activeDownloads.get(language);
                // Only raises the cancelled flag; if nothing is downloading the tap does nothing.
                if (downloader != null) downloader.cancelled = true;
                break;
            default:
                manager.startDownload(view, language, RuntimeDownloadManager.buildDownloadUrl(language, manager.currentVersion));
                break;
        }
    }
}
