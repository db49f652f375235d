/*
 * Drives the runtime-pack screen for each language: bindButtons attaches download, cancel, update
 * and delete listeners to the view ids in a ProgressView, and updateStatus redraws that language
 * from three sources of state. Those sources are activeDownloads for an in-flight
 * RuntimeDownloader, the installed_version_<lang> entry in the "dsalgo_runtimes"
 * SharedPreferences, and whether files/runtimes/<lang> is a non-empty directory; latestVersions
 * supplies the newest known version to compare against. startDownload records the downloader
 * before running it on its own thread, while deleteRuntime and clearInstalledVersion remove the
 * file half and the preference half separately.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages downloading, deleting, and updating language runtime packs for C++,
 * Python, and Java.
 */
public final class RuntimeDownloadManager {

    public final AppActivityBase context;
    public final ChatClient callbacks;
    /**
     * Maps each language name to its ProgressView; refreshAllStatuses redraws only the entries in
     * this map.
     */
    public final HashMap<String, ProgressView> viewBindings = new HashMap<>();
    /**
     * Maps each language name to its newest known version; when an entry is absent, startDownload
     * falls back to "1.0.1" and updateStatus offers no update.
     */
    public final HashMap<String, String> latestVersions = new HashMap<>();
    /**
     * Holds a language while its download is in flight; its presence blocks a second startDownload
     * and switches updateStatus to the downloading layout.
     */
    public final HashMap<String, RuntimeDownloader> activeDownloads = new HashMap<>();
    public final View rootView;
    public volatile String currentVersion = "v1.0.1";

    public RuntimeDownloadManager(AppActivityBase context, View root, ChatClient callbacks) {
        this.context = context;
        this.rootView = root;
        this.callbacks = callbacks;
    }

    /**
     * Missing buttons are skipped, and updateStatus then sets the initial visibility; each
     * RuntimeClickListener gets a distinct byte for its button: cancel 1, update 2, delete 0.
     */
    public final void bindButtons(ProgressView view, String langName, String downloadUrl) {
        final View downloadBtn = rootView.findViewById(view.downloadButtonId);
        final View cancelBtn = rootView.findViewById(view.cancelButtonId);
        final View updateBtn = rootView.findViewById(view.updateButtonId);
        final View deleteBtn = rootView.findViewById(view.deleteButtonId);

        if (downloadBtn != null) {
            downloadBtn.setOnClickListener(new GenerateRunListener(this, langName, downloadUrl, view, (byte)3));
        }
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new RuntimeClickListener(this, langName, view, (byte)1));
        }
        if (updateBtn != null) {
            updateBtn.setOnClickListener(new RuntimeClickListener(this, langName, view, (byte)2));
        }
        if (deleteBtn != null) {
            deleteBtn.setOnClickListener(new RuntimeClickListener(this, langName, view, (byte)0));
        }

        updateStatus(langName, view);
    }

    public final void startDownload(ProgressView view, String langName, String downloadUrl) {
        // Guards against duplicate downloads for the same language, so the first caller's
        // downloader stays in place.
        if (activeDownloads.containsKey(langName)) {
            return;
        }

        final String version = latestVersions.containsKey(langName) ? latestVersions.get(langName) : "1.0.1";
        final AppActivityBase ctx = this.context;
        final HistoryCallback progressCb = new HistoryCallback(this, view, (byte)6);
        final ResultCallback2 resultCb = new RuntimeResultCallback(this, langName, version, view);
        final RuntimeDownloader downloader = new RuntimeDownloader((AppContext) ctx, langName, downloadUrl, progressCb, resultCb);

        // Registered before updateStatus so the screen shows the downloading state, and before the
        // thread starts so a repeated click already sees it.
        activeDownloads.put(langName, downloader);
        updateStatus(langName, view);
        new Thread(downloader).start();
    }

    public static String buildDownloadUrl(String langName, String version) {
        String baseUrl;
        String zipName;

        // Only "cpp" uses a fixed branch path and ignores version; any other name reads a
        // versioned path, and any language other than "python" gets java.zip.
        if ("cpp".equals(langName)) {
            baseUrl = "https://raw.githubusercontent.com/example-user/dsalgo-downloads-cpp/main/runtimes/";
            zipName = "cpp.zip";
        } else {
            baseUrl = StringUtils.surround(
                    "https://cdn.jsdelivr.net/gh/example-user/dsalgo-downloads@", version, "/runtimes/");
            zipName = "python".equals(langName) ? "python.zip" : "java.zip";
        }

        // A non-null RuntimeTask.baseOverride() replaces the base for every language, while the
        // zip name is kept.
        if (RuntimeTask.baseOverride() != null) baseUrl = RuntimeTask.baseOverride();
        // The ?t= query carries the current time in milliseconds, so two calls share a URL only
        // when they land in the same millisecond.
        return new StringBuilder(baseUrl).append(zipName).append("?t=").append(System.currentTimeMillis()).toString();
    }

    public final boolean isInstalled(String langName) {
        final File dir = new File(context.getFilesDir(), StringUtils.concat("runtimes/", langName));
        // An existing but empty directory counts as not installed, as does a path that is a file
        // or cannot be listed.
        return dir.exists() && dir.isDirectory() && dir.list() != null && dir.list().length > 0;
    }

    public final void updateStatus(String langName, ProgressView view) {
        final TextView statusText = rootView.findViewById(view.statusTextId);
        final View downloadBtn = rootView.findViewById(view.downloadButtonId);
        final View cancelBtn = rootView.findViewById(view.cancelButtonId);
        final View updateBtn = rootView.findViewById(view.updateButtonId);
        final View deleteBtn = rootView.findViewById(view.deleteButtonId);
        final ProgressBar progressBar = rootView.findViewById(view.progressBarId);
        final TextView versionText = rootView.findViewById(view.versionTextId);

        // Without the status text view nothing is updated, including the version label and the
        // buttons.
        if (statusText == null) {
            return;
        }

        final AppActivityBase ctx = this.context;
        final HashMap<String, String> deps = this.latestVersions;

        if (versionText != null) {
            final String curVersion = ctx.getSharedPreferences("dsalgo_runtimes", 0)
                    .getString("installed_version_" + langName, null);
            final String latest = deps.get(langName);

            // With no stored version the label shows not installed, even if files exist; a stored
            // version older than the latest shows both versions, and otherwise only the installed
            // one is shown.
            if (curVersion == null) {
                versionText.setText(R.string.runtime_not_installed);
            } else if (latest != null && compareVersions(latest, curVersion) > 0) {
                final String label = ctx.getString(R.string.runtime_latest_version_format, curVersion, latest);
                versionText.setText(label);
            } else {
                final String label = ctx.getString(R.string.runtime_installed_version_format, curVersion);
                versionText.setText(label);
            }
        }

        boolean hasUpdate = false;
        final boolean installed = isInstalled(langName);

        // An update is offered only when files exist and a latest version is known; files with no
        // stored version also count as needing an update.
        if (installed) {
            final String latest = deps.get(langName);
            if (latest != null) {
                String uninstalled = ctx.getSharedPreferences("dsalgo_runtimes", 0)
                        .getString("installed_version_" + langName, null);
                hasUpdate = uninstalled == null || compareVersions(latest, uninstalled) > 0;
            }
        }

        // States are checked in priority order: downloading, update available, installed, not
        // downloaded. Each state makes its own fixed set of buttons visible.
        if (activeDownloads.containsKey(langName)) {
            statusText.setText(R.string.runtime_status_downloading);
            statusText.setTextColor(-13058568);
            if (downloadBtn != null) {
                downloadBtn.setVisibility(View.GONE);
            }
            if (cancelBtn != null) {
                cancelBtn.setVisibility(View.VISIBLE);
            }
            if (updateBtn != null) {
                updateBtn.setVisibility(View.GONE);
            }
            if (deleteBtn != null) {
                deleteBtn.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (hasUpdate) {
            statusText.setText(R.string.runtime_status_update_available);
            statusText.setTextColor(-429290);
            if (downloadBtn != null) {
                downloadBtn.setVisibility(View.GONE);
            }
            if (cancelBtn != null) {
                cancelBtn.setVisibility(View.GONE);
            }
            if (updateBtn != null) {
                updateBtn.setVisibility(View.VISIBLE);
            }
            if (deleteBtn != null) {
                deleteBtn.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else if (installed) {
            statusText.setText(R.string.runtime_status_downloaded);
            statusText.setTextColor(-15681151);
            if (downloadBtn != null) {
                downloadBtn.setVisibility(View.GONE);
            }
            if (cancelBtn != null) {
                cancelBtn.setVisibility(View.GONE);
            }
            if (updateBtn != null) {
                updateBtn.setVisibility(View.GONE);
            }
            if (deleteBtn != null) {
                deleteBtn.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            statusText.setText(R.string.runtime_status_not_downloaded);
            statusText.setTextColor(-10193781);
            if (downloadBtn != null) {
                downloadBtn.setVisibility(View.VISIBLE);
            }
            if (cancelBtn != null) {
                cancelBtn.setVisibility(View.GONE);
            }
            if (updateBtn != null) {
                updateBtn.setVisibility(View.GONE);
            }
            if (deleteBtn != null) {
                deleteBtn.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    public final void refreshAllStatuses() {
        for (Map.Entry<String, ProgressView> entry : viewBindings.entrySet()) {
            updateStatus(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Compares two dot-separated version strings (e.g. "1.0.1" vs "1.0.2").
     * Returns > 0 if a > b, < 0 if a < b, 0 if equal.
     */
    public static int compareVersions(String a, String b) {
        // Both strings are split on dots and compared part by part as integers, with missing parts
        // counting as 0. "1.0" vs "1.0.0" gives 0, and "1.0.1" vs "1.0.2" stops at 1 vs 2 and
        // returns -1. A non-numeric part such as "v1" throws NumberFormatException.
        final String[] pa = a.split("\\.");
        final String[] pb = b.split("\\.");
        final int len = Math.max(pa.length, pb.length);

        for (int i = 0; i < len; i++) {
            final int pv = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            final int ov = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (pv != ov) {
                return Integer.compare(pv, ov);
            }
        }
        return 0;
    }

    // Deletes the runtime directory of a language.

    public final void deleteRuntime(String langName) {
        // Only the files are removed; the stored installed version stays until
        // clearInstalledVersion is called.
        final File dir = new File(context.getFilesDir(), StringUtils.concat("runtimes/", langName));
        deleteRecursively(dir);
    }

    public static void deleteRecursively(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory; a null
        // listing is skipped and failed deletes are ignored.
        if (file.isDirectory()) {
            final File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    // Clears the installed version from SharedPreferences.

    public final void clearInstalledVersion(String langName) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following updateStatus already sees the removal.
        context.getSharedPreferences("dsalgo_runtimes", 0)
                .edit()
                .remove("installed_version_" + langName)
                .apply();
    }

    // Binds a click listener on one view that acts on another.

    public final void bindClickListener(int buttonId, int targetViewId) {
        final View closeBtn = rootView.findViewById(buttonId);
        if (closeBtn == null) {
            return;
        }
        // The target is looked up once at bind time and may be null when the id is absent from
        // rootView.
        final View targetView = rootView.findViewById(targetViewId);
        closeBtn.setOnClickListener(new DismissClickListener(targetView, (byte)0));
    }
}
