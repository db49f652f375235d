/*
 * Finds the class loader that holds the installed WebView implementation and calls a static
 * factory on a glue class inside it, returning the resulting handler.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Loads the WebView support library's provider factory through reflection
public abstract class WebViewProviderLoader2 {
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 the loader comes from a public method; older versions reach the hidden
        // WebView.getFactory through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                Object factory = getFactoryMethod.invoke(null);
                classLoader = factory.getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Logger2.logException(e);
                return null;
            }
        }
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                classLoader).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
