// Stands for AndroidX activity's ComponentDialog, as a thin layer over the real one.
package unnamed;

import android.content.Context;

import androidx.activity.ComponentDialog;

public class BaseDialog extends ComponentDialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void initViewTreeOwners() {
        initializeViewTreeOwners();
    }
}
