// Stands for the Material bottom sheet dialog that R8 inlined into the app: a thin layer over BottomSheetDialog.
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheet extends BottomSheetDialog {
    public BottomSheet(Context context) {
        super(context);
    }
}
