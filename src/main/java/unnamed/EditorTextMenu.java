/*
 * Builds a PopupMenu anchored on the panel's WebView whose items act, through the panel's
 * editorBridge and the system clipboard, on the text the caller passes in as the current
 * selection.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.PopupMenu;

import com.calraren.algorithms.R;

// The native cut, copy, paste and select-all menu over the solver editor.
public final class EditorTextMenu {
    private EditorTextMenu() {}

    public static void show(SolverPanel panel, String selected) {
        if (panel.webView == null) return;
        Context context = panel.context;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        PopupMenu menu = new PopupMenu(context, panel.webView);
        // Cut and copy appear only for a non-empty selection; paste and select-all always appear.
        boolean hasSelection = selected != null && !selected.isEmpty();
        if (hasSelection) {
            menu.getMenu().add(0, 1, 0, R.string.editor_menu_cut);
            menu.getMenu().add(0, 2, 1, R.string.editor_menu_copy);
        }
        menu.getMenu().add(0, 3, 2, R.string.editor_menu_paste);
        menu.getMenu().add(0, 4, 3, R.string.editor_menu_select_all);
        menu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Ids 1 (cut) and 2 (copy) both put the selection on the clipboard; cut then removes
            // it by inserting empty text.
            if (id == 1 || id == 2) clipboard.setPrimaryClip(ClipData.newPlainText("code", selected));
            if (id == 1) panel.editorBridge.insertText("");
            // Paste needs a primary clip with at least one item; coerceToText turns a non-text
            // item into text.
            if (id == 3 && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                CharSequence pasted = clipboard.getPrimaryClip().getItemAt(0).coerceToText(context);
                panel.editorBridge.insertText(pasted.toString());
            }
            if (id == 4) panel.editorBridge.evaluate("if(window.aceEditor) window.aceEditor.selectAll();");
            return true;
        });
        menu.show();
    }
}
