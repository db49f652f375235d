/*
 * Named constant instances that pair a prefix name with a variant byte; the same name can appear
 * under several variants, as TINK does under 0, 1 and 2. Each interface method uses the name: it
 * is set on a NamedTarget, used as the tag for error reports, and used to name a background
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class OutputPrefixType implements ErrorListener2, ActionCallbacks, ActivityCallbacksWrapper {

    public final String prefixName;
    public final byte variant;

    public static final OutputPrefixType TINK_ZERO = new OutputPrefixType("TINK", (byte) 0);
    public static final OutputPrefixType CRUNCHY_ZERO = new OutputPrefixType("CRUNCHY", (byte) 0);
    public static final OutputPrefixType NO_PREFIX_ZERO = new OutputPrefixType("NO_PREFIX", (byte) 0);
    public static final OutputPrefixType TINK_ONE = new OutputPrefixType("TINK", (byte) 1);
    public static final OutputPrefixType NO_PREFIX_ONE = new OutputPrefixType("NO_PREFIX", (byte) 1);
    public static final OutputPrefixType TINK_TWO = new OutputPrefixType("TINK", (byte) 2);
    public static final OutputPrefixType CRUNCHY_TWO = new OutputPrefixType("CRUNCHY", (byte) 2);
    public static final OutputPrefixType LEGACY_TWO = new OutputPrefixType("LEGACY", (byte) 2);
    public static final OutputPrefixType NO_PREFIX_TWO = new OutputPrefixType("NO_PREFIX", (byte) 2);

    public OutputPrefixType(final String prefixName, byte variant) {

        this.variant = variant;
        this.prefixName = prefixName;
    }

    @Override
    public String toString() {

        final byte variant = this.variant;
        final String prefixName = this.prefixName;

        // Variants 0 to 2 return the bare name, so TINK_ZERO and TINK_ONE print identically; any
        // other variant falls back to Object's default text.
        switch (variant) {

            case 0:
            case 1:
            case 2:
                return prefixName;

            default:
                return super.toString();
        }
    }

    @Override
    public void applyTo(Object target) {

        ((NamedTarget) target).setName(prefixName);
    }

    /**
     * Success is ignored; only failures are reported.
     */
    @Override
    public void onSuccess(Object result) {
    }

    // Reports the failure under this instance's name.
    @Override
    public void onFailure(Throwable error) {

        final AppGlobals globals = AppGlobals.instance;
        globals.errorReporter.report(prefixName, error);
    }

    // Starts a background HandlerThread named after this instance and returns a Handler on it.
    @Override
    public Object get() {

        // Each call starts a new background thread, so every returned Handler has its own Looper.
        final HandlerThread thread = new HandlerThread(prefixName, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
