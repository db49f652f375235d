/*
 * The form is dismissed for every result. Any message toast uses form.activity as its Context, so
 * that field must hold a Context.
 */
package unnamed;

import android.content.Context;
import android.webkit.ValueCallback;

import org.json.JSONArray;

/**
 * The result of window.runOperation: the form closes, and a message the page returns is shown.
 */
public final class OperationResultCallback implements ValueCallback<String> {
    public final byte kind;
    public final InputFocusHolder form;

    public OperationResultCallback(InputFocusHolder form, byte kind) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void onReceiveValue(String value) {
        String message = "";
        // Only a result that is a JSON string is unquoted into a message; null, numbers or objects
        // leave it empty, so no toast appears.
        if (value != null && value.startsWith("\"")) {
            try {
                message = new JSONArray("[" + value + "]").getString(0);
            } catch (Exception ignored) {
            }
        }
        form.dismiss();
        if (!message.isEmpty()) {
            ToastUtil.show((Context) form.activity, message, 0);
        }
    }
}
