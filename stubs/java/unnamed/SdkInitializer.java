package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

// Stands for emoji2's EmojiTextWatcher: watches an EditText and re-applies emoji once loading finishes.
public final class SdkInitializer implements TextWatcher {
    public final EditText context;
    public boolean enabled = true;
    public InitCallback initCallback;

    public SdkInitializer(EditText editText) {
        this.context = editText;
    }

    /** Once the emoji data has loaded (state 1), the text is set again so its emoji get processed. */
    public static void start(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            editText.setText(text);
            if (start >= 0 && end <= editText.length()) {
                editText.setSelection(start, end);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (enabled && InitRegistry.getInstance().getContext() != 1 && initCallback == null) {
            initCallback = new InitCallback(context);
            InitRegistry.getInstance().callbacks.add(initCallback);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
