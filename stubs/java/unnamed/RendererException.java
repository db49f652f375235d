package unnamed;

/** Media3's ExoPlaybackException for a renderer fault: type, cause and error code. */
public final class RendererException extends Exception {
    public final int type;
    public final int errorCode;

    public RendererException(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
