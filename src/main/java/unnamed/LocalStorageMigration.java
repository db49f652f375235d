/*
 * The kind set at construction decides how an evaluated script result is used. For kind 0 the
 * owner must be a SolverPanel, because it is cast to get the Context for the clipboard and the
 * toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

import com.calraren.algorithms.R;

import org.json.JSONArray;

/**
 * Script results: kind 0 gets the solver editor's code (a JSON string) and copies it, any other
 * kind ends the page's localStorage key migration.
 */
public final class LocalStorageMigration implements ValueCallback<String> {
    public final byte kind;
    public final Object owner;

    public LocalStorageMigration(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(String value) {
        if (kind != 0) {
            Log.d("LocalStorageMigration", "localStorage keys migrated");
            return;
        }
        Context context = ((SolverPanel) owner).context;
        String code = "";
        try {
            // The script result arrives JSON-encoded; wrapping it in brackets and reading element
            // 0 strips the quotes and unescapes it. A result that can't be parsed leaves code
            // empty.
            code = new JSONArray("[" + value + "]").getString(0);
        } catch (Exception ignored) {
        }
        // Empty or whitespace-only code copies nothing and shows no toast.
        if (code.trim().isEmpty()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied Code", code));
            ToastUtil.show(context, context.getString(R.string.toast_code_copied), 0);
        }
    }
}
