package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
