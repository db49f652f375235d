// Stands for AppCompatDialog's KeyEventDispatcher.Component: Dialog's own key dispatch.
package unnamed;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventTarget implements KeyEventDispatcher.Component {
    public final DelegatingDialog dialog;

    public KeyEventTarget(DelegatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return dialog.superDispatchKeyEvent(event);
    }
}
