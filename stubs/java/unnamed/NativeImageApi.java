package unnamed;

import android.os.IInterface;

/** Stand-in for the ads SDK's INativeAdImage binder interface. */
public interface NativeImageApi extends IInterface {
}
