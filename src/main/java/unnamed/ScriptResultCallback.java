package unnamed;

import android.view.View;
import android.webkit.ValueCallback;

import com.calraren.algorithms.R;

import org.json.JSONArray;

// Receives the editor text from the page and sends it to the AI with the prompt in front.
public final class ScriptResultCallback implements ValueCallback<String> {
    public final AiPanel panel;
    public final String title;
    public final String prompt;
    public final boolean extractCode;
    public final String loadingText;
    public final AiAction action;

    public ScriptResultCallback(AiPanel panel, String title, String prompt, boolean extractCode, String loadingText, AiAction action) {
        this.panel = panel;
        this.title = title;
        this.prompt = prompt;
        this.extractCode = extractCode;
        this.loadingText = loadingText;
        this.action = action;
    }

    @Override
    public void onReceiveValue(String value) {
        String code = "";
        try {
            // The page returns a JSON string literal; decode it through a one-element array.
            if (value != null && !"null".equals(value)) code = new JSONArray("[" + value + "]").getString(0);
        } catch (Exception e) {
            code = value;
        }
        if (code.trim().isEmpty()) {
            View anchor = (View) panel.primary;
            ToastUtil.show(anchor.getContext(), anchor.getContext().getString(R.string.ai_editor_empty), 0);
            return;
        }
        panel.showProgressDialog(title, prompt + code, extractCode, loadingText, action);
    }
}
