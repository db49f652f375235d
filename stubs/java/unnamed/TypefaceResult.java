package unnamed;

import android.graphics.Typeface;

// Stands for AndroidX FontsContractCompat's TypefaceResult: status 0 with a typeface, or a failure status.
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
