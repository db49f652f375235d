// Stands for AndroidX core's KeyEventDispatcher, as a thin layer over the real one.
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEvents {
    public static boolean dispatch(KeyEventTarget target, View root, Window.Callback callback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(target, root, callback, event);
    }
}
