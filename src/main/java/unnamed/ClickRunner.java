package unnamed;

import android.view.View;

/** A click that runs its target: a Runnable, or the back step of the screen it holds. */
public final class ClickRunner implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickRunner(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 9: ((ActionModeBridge) target).back(); return;
            case 21: ((RecordingsScreen) target).back(); return;
            case 24: ((Runnable) ((HeaderConfig) target).onBack).run(); return;
            case 25: ((ChatbotScreen) target).back(); return;
            default: ((Runnable) target).run();
        }
    }
}
