package unnamed;

/** Stand-in for the ads SDK's native ad receiver. */
public final class NativeAdReceiver extends AdReceiver {
}
