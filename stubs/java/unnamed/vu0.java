package unnamed;

/** Stand-in for ML Kit's MlKitException; code 14 is UNAVAILABLE, 13 INTERNAL. */
public class vu0 extends Exception {

    public final int code;

    public vu0(String message, int code) {
        super(message);
        this.code = code;
    }

    public vu0(String message, Throwable cause) {
        super(message, cause);
        this.code = 13;
    }
}
