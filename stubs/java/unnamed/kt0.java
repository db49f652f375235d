package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

// Stands for AppCompat's MenuBuilder, as a thin layer over the real one.
public class kt0 extends MenuBuilder {
    public kt0(Context context) {
        super(context);
    }
}
