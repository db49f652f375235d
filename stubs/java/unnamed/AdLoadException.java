// Stand-in for the ads SDK's ad load failure with its error code.
package unnamed;

public final class AdLoadException extends Exception {
    public final ErrorInfo errorInfo;

    public AdLoadException(int code, String message) {
        super(message);
        this.errorInfo = new ErrorInfo(code);
    }

    public static final class ErrorInfo {
        public final int code;

        public ErrorInfo(int code) {
            this.code = code;
        }
    }
}
