// Stands for the WebView boundary's BoundaryInterfaceReflectionUtil.castToSuppLibClass, over the real one.
package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryProxies {
    public static <T> T castToInterface(Class<T> cls, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(cls, handler);
    }
}
