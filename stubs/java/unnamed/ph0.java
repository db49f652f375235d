package unnamed;

import android.graphics.Bitmap;

/** Stand-in for ML Kit's InputImage: the bitmap and its width and height. */
public final class ph0 {

    public final Bitmap a;
    public final int b;
    public final int c;

    public ph0(Bitmap bitmap) {
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
    }
}
