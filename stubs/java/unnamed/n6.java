// Stands for the WebView support library's ApiFeature.T: supported from Android 13 or when the WebView reports it.
package unnamed;

public abstract class n6 extends PlatformGate {
    public n6(String name, String key) {
        super(name, key);
    }

    public boolean b() {
        return isAtLeastAndroid13() || isAllowed();
    }
}
