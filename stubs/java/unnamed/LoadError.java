package unnamed;

/** Stand-in for the ads SDK's LoadAdError. */
public final class LoadError {

    public final int code;
    public final String message;
    public final Object responseInfo;

    public LoadError(int code, String message, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
