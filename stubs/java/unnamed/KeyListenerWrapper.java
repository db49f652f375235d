package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

// Stands for emoji2's EmojiKeyListener: forwards every key call to the wrapped listener.
public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    public int getInputType() { return delegate.getInputType(); }

    /**
     * Only forwards here; emoji2's EmojiKeyListener first lets EmojiCompat delete whole emoji on
     * delete keys.
     */
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) { return delegate.onKeyDown(view, text, keyCode, event); }

    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) { return delegate.onKeyUp(view, text, keyCode, event); }

    public boolean onKeyOther(View view, Editable text, KeyEvent event) { return delegate.onKeyOther(view, text, event); }

    public void clearMetaKeyState(View view, Editable content, int states) { delegate.clearMetaKeyState(view, content, states); }
}
