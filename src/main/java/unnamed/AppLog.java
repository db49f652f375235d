/*
 * Writes log messages to Android's Log at debug, info, warning and error levels, and every write
 * holds one shared LOCK. formatMessage appends a throwable to the message. If any cause in the
 * throwable's chain is an UnknownHostException, it appends a short note; otherwise it appends the
 * full stack trace, indented under the message.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

/** Central app logging helper. */
public abstract class AppLog {

    public static final Object LOCK = new Object();

    public AppLog() {}

    public static void logDebug(String tag, String msg) {
        synchronized (LOCK) { Log.d(tag, formatMessage(msg, null)); }
    }

    public static void logInfo(String tag, String msg) {
        synchronized (LOCK) { Log.i(tag, formatMessage(msg, null)); }
    }

    public static void logWarning(String tag, String msg) {
        synchronized (LOCK) { Log.w(tag, formatMessage(msg, null)); }
    }

    public static void logWarningWithThrowable(String tag, String msg, Throwable t) {
        synchronized (LOCK) { Log.w(tag, formatMessage(msg, t)); }
    }
    public static void logError(String tag, String msg) {
        synchronized (LOCK) { Log.e(tag, formatMessage(msg, null)); }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable t) {
        synchronized (LOCK) { Log.e(tag, formatMessage(msg, t)); }
    }

    public static String formatMessage(String msg, Throwable t) {
        String exTxt = null;
        if (t != null) {
            synchronized (LOCK) {
                Throwable cur = t;
                // This walks the cause chain; an UnknownHostException at any depth replaces the
                // whole trace with a one-line note.
                while (cur != null) {
                    if (cur instanceof UnknownHostException) {
                        exTxt = "UnknownHostException (no network)";
                        break;
                    }
                    cur = cur.getCause();
                }
                if (exTxt == null) {
                    exTxt = Log.getStackTraceString(t).trim()
                              .replace("\t", "    ");
                }
            }
        }
        if (!TextUtils.isEmpty(exTxt)) {
            // Each trace line is indented two spaces under the message, so a frame line that began
            // with a tab ends up six spaces in. A null or empty text returns msg unchanged.
            exTxt = exTxt.replace("\n", "\n  ");
            msg = msg + "\n  " + exTxt + "\n";
        }
        return msg;
    }

    public AppLog(int i) {}
}
