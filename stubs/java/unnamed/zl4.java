// Stands for two ads SDK roles R8 merged: the flag store's one-time setup with the app context (B), and a
// native ad view callback told of a MediaView's image scale type (C).
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public abstract class zl4 {
    public static Context appContext;

    public static synchronized void B(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public abstract void C(ImageView.ScaleType scaleType);
}
