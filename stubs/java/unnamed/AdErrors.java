// Stand-in for the ads SDK's error factory: an AdErrorParcel for a code, with the SDK's domain.
package unnamed;

public final class AdErrors {
    private AdErrors() {
    }

    public static AdEvent create(int code, String message, AdEvent cause) {
        if (message == null) {
            message = code == 3 ? "No fill." : "Internal error.";
        }
        return new AdEvent(code, message, "com.google.android.gms.ads");
    }
}
