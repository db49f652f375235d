package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.calraren.dsalgo.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * An image backed by a {@link android.graphics.Bitmap}.
 */
public final class BitmapImage {

  /**
   * Dimensions are read once in the constructor and do not follow later changes to the bitmap
   * field.
   */
  public final int width;
  public final int height;

  public volatile Bitmap bitmap;

  /**
   * Creates a BitmapImage object from the given {@link android.graphics.Bitmap}.
   *
   * @param bitmap the bitmap containing the image data.
   */
  public BitmapImage(final Bitmap bitmap) {
    // A null bitmap is rejected here, before its dimensions are read.
    Checks.checkNotNull(bitmap);
    this.bitmap = bitmap;
    width = bitmap.getWidth();
    height = bitmap.getHeight();
  }

  /**
   * Loads the given image URI into a {@link BitmapImage}.
   *
   * <p>For content and file URIs the orientation stored in the image meta data is applied to the
   * bitmap.
   *
   * @param uri the URI where the image is located.
   */
  public static BitmapImage loadFromUri(final MainActivity context, final Uri uri) throws IOException {
    Checks.checkNotNull(uri, "Please provide a valid imageUri");
    // The reported duration starts here, so it covers decoding, any EXIF rotation and
    // construction.
    long startTime = SystemClock.elapsedRealtime();
    Logger logger = ImageUtilities.logger;
    ContentResolver contentResolver = context.getContentResolver();

    Bitmap bitmap;
    try {
      bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
      if (bitmap == null) {
        throw new IOException("The image Uri could not be resolved.");
      }
    } catch (FileNotFoundException e) {
      logger.log("MLKitImageUtils", "Could not open file: " + uri, e);
      // The error is logged and then rethrown unchanged, so callers still see
      // FileNotFoundException.
      throw e;
    }

    Matrix rotationMatrix = null;
    // File path and content URIs may have the rotation information in the meta data.
    if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
      ExifReader exifReader = null;
      // A second stream is opened for the EXIF read. Failing to open it is only logged, and the
      // image then loads without rotation.
      try (InputStream inputStream = contentResolver.openInputStream(uri)) {
        exifReader = inputStream == null ? null : new ExifReader(inputStream);
      } catch (IOException e) {
        logger.log("MLKitImageUtils", "failed to open file to read rotation meta data: " + uri, e);
      }

      // 0 when no meta data could be read, 1 (normal) when the orientation tag is missing or invalid.
      int orientation;
      if (exifReader == null) {
        orientation = 0;
      } else {
        ExifValue orientationValue = exifReader.findAttribute("Orientation");
        orientation = 1;
        if (orientationValue != null) {
          try {
            orientation = orientationValue.getIntValue(exifReader.byteOrder);
          } catch (NumberFormatException e) {
            // Keep the normal orientation.
          }
        }
      }
      // These are the source dimensions, because createBitmap takes its crop rectangle in source
      // coordinates before the matrix is applied.
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();

      rotationMatrix = new Matrix();
      switch (orientation) {
        case 6:
          rotationMatrix.postRotate(90);
          break;
        case 3:
          rotationMatrix.postRotate(180);
          break;
        case 8:
          rotationMatrix.postRotate(-90);
          break;
        case 2:
          rotationMatrix.postScale(-1, 1);
          break;
        case 4:
          rotationMatrix.postScale(1, -1);
          break;
        case 5:
          // The order matters: the mirror is applied after the rotation. Swapping these two calls
          // would give the transposed orientation instead.
          rotationMatrix.postRotate(90);
          rotationMatrix.postScale(-1, 1);
          break;
        case 7:
          rotationMatrix.postRotate(-90);
          rotationMatrix.postScale(-1, 1);
          break;
        default:
          // Undefined, normal or unknown orientation: no additional rotation needed.
          rotationMatrix = null;
          break;
      }
      if (rotationMatrix != null) {
        Bitmap rotatedBitmap =
            Bitmap.createBitmap(
                bitmap,
                /* x= */ 0,
                /* y= */ 0,
                /* width= */ width,
                /* height= */ height,
                rotationMatrix,
                /* filter= */ true);
        // createBitmap may return the source itself. Recycling is done only for a distinct copy,
        // so the bitmap that is kept is never recycled.
        if (bitmap != rotatedBitmap) {
          bitmap.recycle();
          bitmap = rotatedBitmap;
        }
      }
    }

    BitmapImage bitmapImage = new BitmapImage(bitmap);

        // These are read from the final bitmap, so after a 90° rotation width and height are
        // swapped relative to the source.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int byteCount = bitmap.getAllocationByteCount();

        DetectorHolder holder;
        synchronized (EventLoggers.class) {
            DetectorOptions options = new DetectorOptions();
            synchronized (EventLoggers.class) {
                LoggerCache cache = EventLoggers.cache;
                // The cache is created lazily, at most once, while the class lock is held.
                if (cache == null) {
                    cache = new LoggerCache((byte) 0);
                    EventLoggers.cache = cache;
                }
                holder = (DetectorHolder) cache.get(options);
            }
        }

        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;

        MetricType type = MetricType.INPUT_IMAGE_CONSTRUCTION;

        OptionalValue supplier = holder.listener;
        long currentTime = SystemClock.elapsedRealtime();
        HashMap map = holder.timestamps;
        // Report the metric at most once every 30 seconds.
        if (map.get(type) == null || currentTime - (Long) map.get(type) > 30000L) {
            map.put(type, currentTime);

            // Values are reported as non-negative numbers.
            ImageMetricsBuilder builder = new ImageMetricsBuilder(0);
            builder.imageFormat = InputImageFormat.BITMAP;
            builder.imageSource = ImageSource.FILEPATH;
            // Masking clears the sign bit. For example, -1 & 0x7fffffff gives 2147483647.
            // Non-negative values pass through unchanged.
            builder.byteCount = byteCount & 0x7fffffff;
            builder.height = height & 0x7fffffff;
            builder.width = width & 0x7fffffff;
            builder.durationMs = 0x7fffffffffffffffL & elapsedRealtime;
            // Rotation is already applied to the pixels, so zero is reported.
            builder.rotationDegrees = 0;
            MetricsEvent mEvent = new MetricsEvent(builder);

            EventBuilder observer = new EventBuilder((byte) 23, false);
            observer.event = mEvent;
            DetectionEvent event = new DetectionEvent(observer);

            String metadataInfo = supplier.isPresent()
                    ? (String) supplier.get()
                    : TextResolver.instance.resolve(holder.text);

            // Reporting is handed to the scheduler rather than done on the calling thread.
            TaskScheduler.schedule(1, new ProcessingRunnable(holder, event, metadataInfo));
        }

        return bitmapImage;
    }
}
