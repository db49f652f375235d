// Stands for the WebView support library's pre-O lookup of the loaded WebView package (hidden WebViewFactory).
package unnamed;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class a12 {
    public static PackageInfo a() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException,
            NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
