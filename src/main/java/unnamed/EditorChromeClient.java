/*
 * Each console message is logged at debug level under the tag EditorConsole as "message
 * (source:line)", and returning true marks it as handled.
 */
package unnamed;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

// Sends the editor page's console output to the log.
public final class EditorChromeClient extends WebChromeClient {
    public final byte kind;

    public EditorChromeClient(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("EditorConsole", message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        return true;
    }
}
