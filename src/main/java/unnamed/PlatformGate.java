/*
 * Named gate checked against FeatureHolder.supported; every instance adds itself to the static
 * registry while it is being constructed.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class PlatformGate {
    public static final HashSet registry;
    public final String name;
    public final String key;

    static {
        registry = new HashSet();
    }

    public PlatformGate(String name, String key) {
        this.name = name;
        this.key = key;
        // this is registered before any subclass constructor body runs.
        registry.add(this);
    }

    /**
     * API level 33 is Android 13.
     */
    public boolean isAtLeastAndroid13() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public boolean isAllowed() {
        HashSet allowed = FeatureHolder.supported;
        if (allowed.contains(this.key)) {
            return true;
        }
        String buildType = Build.TYPE;
        // On eng or userdebug builds, a key "x" is also accepted when "x:dev" is listed.
        if ("eng".equals(buildType) || "userdebug".equals(buildType)) {
            String devVariant = this.key.concat(":dev");
            return allowed.contains(devVariant);
        }
        return false;
    }
}
