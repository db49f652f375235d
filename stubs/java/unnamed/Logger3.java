package unnamed;

import android.graphics.Typeface;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

/**
 * Stand-in for the libraries' outlined throw helpers (static methods). An instance is a span
 * factory for TextFormatter: kind 0 bold, 1 italic, 2 underline, 3 strikethrough.
 */
public final class Logger3 {
    public final byte kind;

    public Logger3(byte kind) {
        this.kind = kind;
    }

    public Object create() {
        switch (kind) {
            case 0:
                return new StyleSpan(Typeface.BOLD);
            case 1:
                return new StyleSpan(Typeface.ITALIC);
            case 2:
                return new UnderlineSpan();
            default:
                return new StrikethroughSpan();
        }
    }

    public static void raiseIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    /** A null element: "at index i". */
    public static void log(String message) {
        throw new NullPointerException(message);
    }

    public static void error(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Logged only: the caller returns right after. */
    public static void reportError(String message) {
        Log.e("Logger3", message);
    }

    public static void reportError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportException(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Logged only: the caller goes on without the result. */
    public static void report(Exception e) {
        Log.w("Logger3", e);
    }
}
