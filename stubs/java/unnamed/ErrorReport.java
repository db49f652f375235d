package unnamed;

/** Stand-in for the ads SDK's error value passed to a status callback: code, domain and message. */
public final class ErrorReport {
    public final int code;
    public final String domain;
    public final String message;

    public ErrorReport(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }
}
