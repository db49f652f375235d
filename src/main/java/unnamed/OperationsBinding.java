package unnamed;

import android.view.View;

/** One entry of a simulation's operations list; its binder leads to the operations form. */
public final class OperationsBinding extends ViewHolder {
    public static final class Binder {
        public final InputFocusHolder holder;

        public Binder(InputFocusHolder holder) {
            this.holder = holder;
        }
    }

    public final Binder binder;

    public OperationsBinding(View itemView, Binder binder) {
        super(itemView);
        this.binder = binder;
    }
}
