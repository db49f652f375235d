package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for Guava's FutureCallback as the ads SDK uses it. */
public interface ErrorListener2 extends FutureCallback {
}
