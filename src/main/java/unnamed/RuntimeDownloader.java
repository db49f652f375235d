/*
 * Downloads a runtime archive over HTTP and installs it. run follows up to five redirects and
 * streams a 200 response into a temp zip in the cache directory, posting percent progress to the
 * UI thread. It then extracts the zip with unzip into runtimes/runtimeId under the files
 * directory. It reports through callback.onResult: null and true on success, or a message and
 * false otherwise. cancelled is volatile so another thread can set it, and run checks it once per
 * chunk.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class RuntimeDownloader implements Runnable {
    public volatile boolean cancelled = false;
    public final AppContext context;
    public final ResultCallback2 callback;
    public final HistoryCallback progressListener;
    public final String downloadUrl;
    public final String runtimeId;

    public RuntimeDownloader(AppContext context, String str, String str2, HistoryCallback historyCallback, ResultCallback2 resultCallback2) {
        this.context = context;
        this.runtimeId = str;
        this.downloadUrl = str2;
        this.progressListener = historyCallback;
        this.callback = resultCallback2;
    }

    /**
     * Extracts each entry beneath targetDirectory, creating directories as needed and overwriting
     * existing files.
     */
    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        String targetPath = targetDirectory.getCanonicalPath();
        try (ZipInputStream inputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry entry = inputStream.getNextEntry();
                if (entry == null) {
                    return;
                }
                File targetFile = new File(targetDirectory, entry.getName());
                // Refuse entries that would be written outside the target directory.
                String entryPath = targetFile.getCanonicalPath();
                // The added separator stops sibling prefixes from passing. With target
                // /data/runtimes/abc, an entry resolving to /data/runtimes/abcd/x fails, as does
                // ../x, while the target itself passes.
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                File parentFile = entry.isDirectory() ? targetFile : targetFile.getParentFile();
                if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                }
                if (!entry.isDirectory()) {
                    try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                        while (true) {
                            // read returns -1 at the end of the current entry, so this loop copies
                            // one entry and the outer loop moves on.
                            int bytesRead = inputStream.read(buffer);
                            if (bytesRead == -1) {
                                break;
                            } else {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int responseCode;
        boolean redirect;
        HttpURLConnection connection = null;
        URL url;
        File tempFile = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = new URL(this.downloadUrl);
            int redirectCount = 0;
            // Redirects are also handled here because HttpURLConnection does not follow redirects
            // that change protocol, such as http to https.
            do {
                connection = (HttpURLConnection) url.openConnection();
                connection.setInstanceFollowRedirects(true);
                connection.connect();
                responseCode = connection.getResponseCode();
                if (responseCode == 302 || responseCode == 301 || responseCode == 303 || responseCode == 307 || responseCode == 308) {
                    // A missing or relative Location makes new URL throw, and the catch reports
                    // that exception as the failure.
                    String location = connection.getHeaderField("Location");
                    URL newUrl = new URL(location);
                    redirect = true;
                    redirectCount++;
                    connection.disconnect();
                    url = newUrl;
                } else {
                    redirect = false;
                }
            } while (redirect && redirectCount < 5);
            if (responseCode != 200) {
                this.callback.onResult("HTTP " + responseCode, false);
                return;
            }
            // getContentLength gives -1 when the length is unknown, and progress is then skipped.
            int contentLength = connection.getContentLength();
            inputStream = new BufferedInputStream(connection.getInputStream(), 8192);
            tempFile = new File(this.context.getCacheDir(), "temp_" + this.runtimeId + ".zip");
            fileOutputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[8192];
            long totalRead = 0L;
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                // Checked after a chunk is read but before it is written, so that chunk is
                // discarded, the temp file removed and Cancelled reported.
                if (this.cancelled) {
                    inputStream.close();
                    fileOutputStream.close();
                    tempFile.delete();
                    this.callback.onResult("Cancelled", false);
                    return;
                }
                totalRead += bytesRead;
                if (contentLength > 0) {
                    // totalRead is a long, so the product cannot overflow; 50000 of 200000 bytes
                    // gives 25.
                    int progress = (int) ((100 * totalRead) / contentLength);
                    HistoryCallback listener = this.progressListener;
                    // The listener's first and second must be a RuntimeDownloadManager and a
                    // ProgressView. The update runs on the manager's UI thread.
                    RuntimeDownloadManager manager = (RuntimeDownloadManager) listener.first;
                    ProgressView progressView = (ProgressView) listener.second;
                    manager.context.runOnUiThread(new UiRunnable(manager, progressView, progress, (byte) 2));
                }
                fileOutputStream.write(buffer, 0, bytesRead);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            File targetDirectory = new File(this.context.getFilesDir(), "runtimes/" + this.runtimeId);
            if (!targetDirectory.exists()) {
                targetDirectory.mkdirs();
            }
            unzip(tempFile, targetDirectory);
            tempFile.delete();
            this.callback.onResult(null, true);
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            this.callback.onResult(e.toString(), false);
        } finally {
            // Runs on every path, including the early returns, releasing the last connection
            // opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
