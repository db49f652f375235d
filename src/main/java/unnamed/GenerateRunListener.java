/*
 * Handles two click roles that share four untyped fields, each constructor filling them in its own
 * order; onClick casts the fields back according to kind.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

/**
 * Kind 1: the editor text menu's Cut (copy the selection, then delete it in the editor). Kind 3:
 * a runtime pack's Download button.
 */
public final class GenerateRunListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public GenerateRunListener(AiPanel editor, Dialog dialog, ClipboardManager clipboard, String text, byte kind) {
        this.owner = editor;
        this.first = dialog;
        this.second = clipboard;
        this.third = text;
        this.kind = kind;
    }

    public GenerateRunListener(RuntimeDownloadManager manager, String langName, String downloadUrl, ProgressView view, byte kind) {
        this.owner = manager;
        this.first = langName;
        this.second = downloadUrl;
        this.third = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 3) {
            ((RuntimeDownloadManager) owner).startDownload((ProgressView) third, (String) first, (String) second);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) second;
        // Copies the text under the label code. Without a clipboard the copy is skipped, but the
        // next step still deletes the selection, because inserting an empty string in the Ace
        // editor replaces it.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("code", (String) third));
        ((WebViewRecorder) ((AiPanel) owner).secondary).host.evaluate("if(window.aceEditor) window.aceEditor.insert('');");
        ((Dialog) first).dismiss();
    }
}
