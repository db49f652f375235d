/*
 * Decides whether algorithmic darkening of WebView content can be used: it starts from the support
 * check in n6 and, on SDK levels below 29, also requires the installed WebView package to report a
 * major version of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends n6 {
   public final Pattern versionPattern = Pattern.compile("\\A\\d+");

   public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
   }

   @Override
   public final boolean b() {
      // On SDK 29 and above this value is returned unchanged, and a false from super skips every
      // extra check.
      boolean supported = super.b();
      if (supported) {
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt < 29) {
            PackageInfo currentWebViewPackage;
            // API 26 added WebView.getCurrentWebViewPackage; earlier levels go through a12.a(),
            // and a null package ends in false.
            if (sdkInt >= 26) {
               currentWebViewPackage = WebView.getCurrentWebViewPackage();
            } else {
               currentWebViewPackage = null;
               try {
                  currentWebViewPackage = a12.a();
               } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                  // Reflective lookup failed; the package stays unknown.
               }
            }
            if (currentWebViewPackage != null) {
               // Only leading digits match: "104.0.5112.97" yields 104 and fails, "105.0" passes,
               // and a name with no leading digit fails find().
               Matcher matcher = this.versionPattern.matcher(currentWebViewPackage.versionName);
               // Older platforms need a WebView with major version 105 or later.
               if (matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(),
                       matcher.end())) >= 105) {
                  return true;
               }
            }
            return false;
         }
      }
      return supported;
   }
}
