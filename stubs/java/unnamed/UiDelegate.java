// Stands for AppCompat's AppCompatDelegate: what a dialog routes through its delegate.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class UiDelegate {
    public static final DelegateConfig defaultConfig = new DelegateConfig();

    /**
     * Takes no Bundle here, unlike AppCompatDelegate's onCreate(Bundle).
     */
    public abstract void onCreate();

    public abstract void installViewFactory();

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setTitle(CharSequence title);

    public abstract void onDestroy();
}
