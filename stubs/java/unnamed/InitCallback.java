package unnamed;

import android.widget.EditText;

// Stands for emoji2's EmojiCompat.InitCallback kept by an EditText waiting for emoji data.
public class InitCallback {
    public final EditText editText;

    public InitCallback(EditText editText) {
        this.editText = editText;
    }

    public void onInitialized() {
        SdkInitializer.start(editText, 1);
    }
}
