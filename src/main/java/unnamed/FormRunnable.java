package unnamed;

import android.view.View;

/** Slides the operations form up into view once it has been laid out. */
public final class FormRunnable implements Runnable {
    public final byte kind;
    public final InputFocusHolder form;

    public FormRunnable(InputFocusHolder form, byte kind) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void run() {
        View root = form.rootView;
        root.setTranslationY(root.getHeight());
        root.animate().translationY(0f).setDuration(220L).start();
    }
}
