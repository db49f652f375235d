package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for ML Kit's optional module download request (OptionalModuleUtils). */
public final class z11 {

    private z11() {
    }

    public static void a(Context context) {
        Log.d("OptionalModuleUtils", "Request OCR module download for " + context.getPackageName());
    }
}
