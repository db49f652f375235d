/*
 * Builds the shared provider factory once, when the class loads. A reflectively created handler is
 * cast to the boundary interface and wrapped in a CallbackOwner. Reflective access or invocation
 * failures are reported and leave factory null, while a missing class falls back to
 * FallbackProviderFactory, so callers must allow for null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final ProviderFactoryWrapper factory;
    static {
        ProviderFactoryWrapper impl;
        try {
            InvocationHandler handler =
                    WebViewProviderLoader2.createWebViewProviderFactory();
            impl = new CallbackOwner(
                    (WebViewProviderFactoryBoundaryInterface) BoundaryProxies.castToInterface(
                            WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            Logger3.report(ex);
            impl = null;
        } catch (ClassNotFoundException ex) {
            // No WebView provider support available
            impl = new FallbackProviderFactory((byte) 1);
        }
        factory = impl;
    }
}
