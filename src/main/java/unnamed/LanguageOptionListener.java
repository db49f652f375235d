package unnamed;

import android.app.Dialog;
import android.view.View;

// A row of the language dialog: kinds 2 to 5 pick JavaScript, Python, Java and C++.
public final class LanguageOptionListener implements View.OnClickListener {
    static final String[] LANGUAGES = {"javascript", "python", "java", "cpp"};

    public final SolverPanel panel;
    public final Dialog dialog;
    public final byte kind;

    public LanguageOptionListener(SolverPanel panel, Dialog dialog, byte kind) {
        this.panel = panel;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        panel.setLanguage(LANGUAGES[kind - 2]);
    }
}
