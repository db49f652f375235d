package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

// Stands for AppCompat's MenuWrapperICS, a framework Menu over a support menu.
public final class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, InternalMenu menu) {
        super(context, menu);
    }
}
