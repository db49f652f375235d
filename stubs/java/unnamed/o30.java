package unnamed;

import android.text.Editable;

// Stands for emoji2's EditableFactory: one shared factory (b) made under lock a; c is the platform ChangeWatcher
// class when it could be loaded.
public final class o30 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile o30 b;
    public static Class c;
}
