package unnamed;

import android.graphics.Typeface;

// Stands for the inlined runnables that hand a result to a callback on its executor: kind 1 a task result, kind 5 a loaded typeface.
public final class DeliverTask implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public DeliverTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((UpdateListener) target).onSuccess(value);
                return;
            default:
                ((PlaybackHelper) target).onTypefaceRetrieved((Typeface) value);
                return;
        }
    }
}
