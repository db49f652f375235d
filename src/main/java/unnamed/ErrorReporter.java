/*
 * Runnable that, when run, reports an ad error to the ErrorListener reached through its owner's
 * builder: code 0 reports AdErrors.create(6, null, null) and any other code reports
 * AdErrors.create(4, null, null). The static report method always throws IllegalStateException
 * carrying its message.
 */
package unnamed;

public final class ErrorReporter implements Runnable {
    public final byte code;
    public final Holder owner;

    public ErrorReporter(Holder holder, byte code) {
        this.code = code;
        this.owner = holder;
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.code) {
            case 0:
                ((ErrorListener) ((EventBuilder) this.owner.builder).listener).report(AdErrors.create(6, null, null));
                return;
            default:
                ((ErrorListener) ((EventBuilder) this.owner.builder).listener).report(AdErrors.create(4, null, null));
                return;
        }
    }
}
