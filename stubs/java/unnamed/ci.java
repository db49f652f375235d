package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Stands for Material's BottomSheetDialog internals: its behavior, the sheet container and the edge-to-edge callback.
public class ci extends BottomSheetDialog {
    public final BottomSheetBehavior o;
    public View r;
    public bi v;

    public ci(Context context) {
        super(context);
        o = getBehavior();
    }
}
