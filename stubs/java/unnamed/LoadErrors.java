package unnamed;

/** Stand-in for the ads SDK's error mapping: code 0 is INTERNAL_ERROR, 2 NETWORK_ERROR. */
public final class LoadErrors {

    private LoadErrors() {
    }

    public static LoadError fromThrowable(Throwable error, Object responseInfo) {
        int code = error instanceof java.io.IOException ? 2 : 0;
        return new LoadError(code, String.valueOf(error.getMessage()), responseInfo);
    }
}
