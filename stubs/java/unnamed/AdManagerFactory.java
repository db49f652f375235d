// Stand-in for the ads SDK's local ad manager factory.
package unnamed;

import android.content.Context;

public interface AdManagerFactory {
    Object createManager(Context context, AdSizeSpec size, String adUnitId, AdRequestConfig adapterCreator, int type);
}
