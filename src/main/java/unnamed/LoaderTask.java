/*
 * run is meant for a worker thread. decode does the blocking reads and returns a bitmap or null,
 * and the outcome is handed to the UI thread. There the spinner is hidden, and then either the
 * crop view gets the bitmap and both buttons are enabled, or the activity finishes with
 * RESULT_CANCELED after a toast.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.scan.CropImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the crop screen's image from its URI off the main thread: decoded at most 2048 px on the
 * long side and turned upright from its EXIF rotation, then shown with the buttons enabled. An
 * image that can't be read closes the screen as cancelled.
 */
public final class LoaderTask implements Runnable {
    /**
     * Upper bound on the longer side after sampling; the sample size doubles until the longer side
     * divided by it is no more than this.
     */
    private static final int MAX_SIDE = 2048;

    public final Activity activity;
    public final CropImageView cropView;
    public final Uri uri;
    public final ProgressBar spinner;
    public final View cancelButton;
    public final View confirmButton;

    public LoaderTask(Activity activity, CropImageView cropView, Uri uri, ProgressBar spinner,
            View cancelButton, View confirmButton) {
        this.activity = activity;
        this.cropView = cropView;
        this.uri = uri;
        this.spinner = spinner;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public void run() {
        Bitmap bitmap = decode();
        activity.runOnUiThread(() -> {
            if (spinner != null) spinner.setVisibility(View.GONE);
            if (bitmap == null) {
                ToastUtil.show(activity, activity.getString(R.string.toast_crop_load_failed), 0);
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            }
            cropView.setBitmap(bitmap);
            // The buttons are enabled only here, after a bitmap is set, so they cannot act on an
            // empty crop view.
            cancelButton.setEnabled(true);
            confirmButton.setEnabled(true);
        });
    }

    public Bitmap decode() {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the dimensions into bounds; the stream is opened a second
            // time for the real decode because this pass consumes it.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Example: 5000x3000 gives 5000/1 > 2048, so 2; 2500 > 2048, so 4; 1250 fits, so
            // sample size 4 decodes to about 1250x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            int rotation = cropView.readExifRotation(uri);
            if (rotation == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the same instance, so the source is recycled only when a
            // new rotated bitmap was made.
            if (rotated != bitmap) bitmap.recycle();
            return rotated;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
