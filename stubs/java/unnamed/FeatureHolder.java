package unnamed;

import java.util.HashSet;

/**
 * Stand-in for the WebView support library's set of features that the installed WebView reports.
 * No WebView provider runs here, so none is supported until one is added.
 */
public final class FeatureHolder {
    public static final HashSet supported = new HashSet();

    private FeatureHolder() {
    }
}
