package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

/**
 * The editor text menu's Copy: puts the selected text on the clipboard and closes the menu.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ClipboardManager clipboard;
    public final String text;
    public final byte kind;

    public CopyClickListener(Dialog dialog, ClipboardManager clipboard, String text, byte kind) {
        this.dialog = dialog;
        this.clipboard = clipboard;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("code", text));
        dialog.dismiss();
    }
}
