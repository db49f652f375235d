package unnamed;

import android.os.Handler;
import android.os.Looper;

// Stands for the ads SDK's main-thread handler.
public final class m46 {
    public static final Handler l = new Handler(Looper.getMainLooper());
}
