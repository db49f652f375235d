package unnamed;

/** Stand-in for the ads SDK's load-failure recorder. */
public final class FailureRecorder {

    private FailureRecorder() {
    }

    public static void record(int code, Throwable error, String where) {
        AppGlobals.instance.errorReporter.report(where + " (" + code + ")", error);
    }
}
