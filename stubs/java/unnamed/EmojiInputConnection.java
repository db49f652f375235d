package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

// Stands for emoji2's EmojiInputConnection: wraps the editor's connection for the given EditText.
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final EditorInfo info;

    public EmojiInputConnection(EditorInfo info, InputConnection connection, EditText editText) {
        super(connection, false);
        this.info = info;
        this.editText = editText;
    }
}
