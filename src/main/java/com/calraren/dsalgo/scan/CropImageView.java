package com.calraren.dsalgo.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * <p>A custom {@link View} that renders a bitmap and exposes a draggable,
 * resizable crop rectangle with a 1/3 rule-of-thirds guideline grid.
 *
 * <h3>Coordinate spaces</h3>
 * <ul>
 *   <li>{@code imageRect} — the rectangle in <em>view</em> coordinates where the
 *       bitmap is drawn (aspect-fit letterboxed).</li>
 *   <li>{@code cropRect}  — the selection rectangle in <em>view</em> coordinates.</li>
 *   <li>{@code bitmap}    — raw bitmap from the caller (any size, any DPI).</li>
 * </ul>
 *
 * {@link #getCroppedBitmap()} maps cropRect back to bitmap pixel space and
 * returns the crop as a new {@link Bitmap}.
 *
 * <h3>Layer type</h3>
 * {@link #setBitmap(Bitmap)} switches the view to {@link View#LAYER_TYPE_SOFTWARE};
 * the crop cut-out is drawn with {@link PorterDuff.Mode#CLEAR}.
 */
public class CropImageView extends View {

    // ── Minimum crop dimension (dp) ───────────────────────────────────────────
    private static final float MIN_CROP_DP = 60f;

    /**
     * Drawn handle radius; the touch target in hitTest is 1.8 times larger (14 dp gives 25.2 dp).
     */
    private static final float HANDLE_RADIUS_DP = 14f;

    // ── Drag state constants ──────────────────────────────────────────────────
    private static final int NO_DRAG     = 1;
    /**
     * Numbering starts at 1, so NO_DRAG is the initial dragMode, and the values matter only to
     * hitTest and applyDrag.
     */
    private static final int DRAG_TL     = 2; // top-left corner
    private static final int DRAG_TR     = 3; // top-right corner
    private static final int DRAG_BL     = 4; // bottom-left corner
    private static final int DRAG_BR     = 5; // bottom-right corner
    private static final int DRAG_MOVE   = 6; // touch inside crop frame = move it

    // ── Bitmap + geometry ─────────────────────────────────────────────────────
    public Bitmap bitmap;
    public final RectF imageRect = new RectF();
    public final RectF cropRect  = new RectF();

    /**
     * Both are in pixels, set from dp in initPaints.
     */
    public float handleRadius;
    public float minCropSize;

    // ── Paints ────────────────────────────────────────────────────────────────
    public final Paint bitmapPaint  = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint overlayPaint = new Paint();
    public final Paint clearPaint   = new Paint();
    public final Paint borderPaint  = new Paint();
    public final Paint handlePaint  = new Paint();
    public final Paint gridPaint    = new Paint();

    // ── Touch tracking ────────────────────────────────────────────────────────
    public int   dragMode    = NO_DRAG;
    public float lastTouchX;
    public float lastTouchY;

    // ── Constructors ──────────────────────────────────────────────────────────
    public CropImageView(Context context) {
        super(context);
        initPaints(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    // ── Initialisation ────────────────────────────────────────────────────────
    public final void initPaints(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = HANDLE_RADIUS_DP * density;
        minCropSize  = MIN_CROP_DP * density;

        // 1. Dark scrim (semi-transparent black)
        overlayPaint.setColor(0xAA000000);
        overlayPaint.setStyle(Paint.Style.FILL);

        // 2. Clear "cut-out" paint — uses CLEAR to punch a transparent hole
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStyle(Paint.Style.FILL);

        // 3. Crop border
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * density);
        borderPaint.setAntiAlias(true);

        // 4. Corner resize handles
        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setAntiAlias(true);

        // 5. 1/3 rule-of-thirds grid
        gridPaint.setColor(0x55FFFFFF);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f * density);
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Sets the bitmap to be displayed and cropped.
     *
     * @param bitmap The source bitmap. Ownership is shared with the caller; this
     *               view does NOT recycle it.
     */
    public void setBitmap(Bitmap bitmap) {
        // The layer type is switched on every call, even when bitmap is null. A width of 0 means
        // no layout has happened yet; onSizeChanged computes the rectangles then.
        this.bitmap = bitmap;
        // Draw on a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (this.bitmap != null && getWidth() > 0) {
            updateCropRect();
        }
        // Invalidate so the new bitmap is drawn
        invalidate();
    }

    /**
     * Returns the user's selected crop region as a new {@link Bitmap}.
     * Non-destructive: the source bitmap is not modified.
     *
     * @return A new bitmap representing the crop, or {@code null} if no bitmap
     *         has been set, the view has not been laid out yet, or the crop is empty.
     */
    public Bitmap getCroppedBitmap() {
        // An empty imageRect means updateCropRect has not run yet, and it also keeps the scale
        // division below finite.
        if (bitmap == null || imageRect.isEmpty()) return null;

        // Scale from the displayed view rect to bitmap pixels
        float scaleX = bitmap.getWidth()  / imageRect.width();
        float scaleY = bitmap.getHeight() / imageRect.height();

        // Map crop rect from view coords → bitmap pixel coords
        int left   = Math.max(0,  (int) ((cropRect.left   - imageRect.left) * scaleX));
        int top    = Math.max(0,  (int) ((cropRect.top    - imageRect.top)  * scaleY));
        int width  = Math.min(bitmap.getWidth()  - left, (int) (cropRect.width()  * scaleX));
        int height = Math.min(bitmap.getHeight() - top,  (int) (cropRect.height() * scaleY));

        // Bitmap.createBitmap throws on a zero or negative size, so an empty region returns null
        // instead.
        if (width <= 0 || height <= 0) return null;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    /**
     * Reads the EXIF rotation from the given Uri (supports file:// and content://).
     * Returns 0, 90, 180, or 270 degrees of clockwise rotation to apply.
     */
    public final int readExifRotation(Uri uri) {
        // Any failure, such as an unreadable stream or a bad path, yields 0. Mirrored and
        // transposed orientations also fall to 0.
        try {
            ExifInterface exif;
            if ("file".equals(uri.getScheme())) {
                // Direct file access
                exif = new ExifInterface(uri.getPath());
            } else {
                // content:// or android.resource:// — must open an InputStream
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    // openInputStream can return null for a content provider; that case is treated
                    // as no rotation.
                    if (in == null) return 0;
                    exif = new ExifInterface(in);
                }
            }
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:  return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default:                                   return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Requires a non-null bitmap. It resets any crop the user made. Example: view 1080x1920 and
     * bitmap 4000x3000 give scale 0.27 and a 1080x810 drawn image at top 555. The crop is then
     * inset 81 px and 60.75 px per side.
     */
    public final void updateCropRect() {
        int vw = getWidth();
        int vh = getHeight();
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();

        // Letterbox scale factor
        float scale  = Math.min((float) vw / bw, (float) vh / bh);
        float drawnW = bw * scale;
        float drawnH = bh * scale;

        float left = (vw - drawnW) / 2f;
        float top  = (vh - drawnH) / 2f;
        imageRect.set(left, top, (vw + drawnW) / 2f, (vh + drawnH) / 2f);

        // Default crop: the drawn image inset by 7.5% on each side
        float pad = 0.075f;
        float padX = imageRect.width()  * pad;
        float padY = imageRect.height() * pad;
        cropRect.set(imageRect.left + padX, imageRect.top + padY,
                imageRect.right - padX, imageRect.bottom - padY);
    }

    // ── Drawing ───────────────────────────────────────────────────────────────

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;

        // Each grid line sits a third of the crop size from an edge; a 900 px wide crop puts them
        // at 300 and 600 px.
        float cr = cropRect.width() / 3f;   // one-third col offset
        float rr = cropRect.height() / 3f;  // one-third row offset

            // 1. Draw the source image
            canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

            // 2. Dark scrim over the image
            canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            // The scrim and cut-out are drawn into the offscreen layer from saveLayer, so CLEAR
            // erases only the scrim there and the bitmap below shows through. restore composites
            // the layer. The scrim covers only imageRect, not the letterbox bars.
            canvas.drawRect(imageRect, overlayPaint);

            // 3. Cut a transparent hole for the crop region (PorterDuff.Mode.CLEAR)
            canvas.drawRect(cropRect, clearPaint);
            canvas.restore();

        // 4. Solid white border around the crop rect
        canvas.drawRect(cropRect, borderPaint);

        // 5. 1/3 grid lines inside the crop rect
        canvas.drawLine(cropRect.left + cr, cropRect.top,  cropRect.left + cr, cropRect.bottom, gridPaint);
        canvas.drawLine(cropRect.left + cr*2, cropRect.top, cropRect.left + cr*2, cropRect.bottom, gridPaint);
        canvas.drawLine(cropRect.left, cropRect.top + rr,    cropRect.right, cropRect.top + rr,    gridPaint);
        canvas.drawLine(cropRect.left, cropRect.top + rr*2, cropRect.right, cropRect.top + rr*2, gridPaint);

        // 6. Corner resize handles
        float hr = handleRadius;
        // Handles are centred on the corners, so half of each circle lies outside the crop rect.
        canvas.drawCircle(cropRect.left,  cropRect.top,    hr, handlePaint); // TL
        canvas.drawCircle(cropRect.right, cropRect.top,    hr, handlePaint); // TR
        canvas.drawCircle(cropRect.left,  cropRect.bottom, hr, handlePaint); // BL
        canvas.drawCircle(cropRect.right, cropRect.bottom, hr, handlePaint); // BR
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change recomputes both rectangles from scratch and discards the user's crop.
        if (bitmap != null) updateCropRect();
    }

    // ── Touch handling ────────────────────────────────────────────────────────

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false with no bitmap lets touches fall through to views behind this one.
        if (bitmap == null) return false;

        float tx = event.getX();
        float ty = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drags apply deltas from the previous event, not from the down point. The mode
                // chosen on down stays until up or cancel.
                dragMode    = hitTest(tx, ty);
                lastTouchX  = tx;
                lastTouchY  = ty;
                return true;

            case MotionEvent.ACTION_MOVE:
                // Touches outside every target are still consumed but leave the crop unchanged.
                if (dragMode == NO_DRAG) return true;
                float dx = tx - lastTouchX;
                float dy = ty - lastTouchY;
                applyDrag(dragMode, dx, dy);
                lastTouchX = tx;
                lastTouchY = ty;
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NO_DRAG;
                return true;
        }
        return false;
    }

    /**
     * Determines which sub-area of the crop rect was touched.
     * Corner targets get priority over the interior move target.
     */
    private int hitTest(float x, float y) {
        // Corners are tested in TL, TR, BL, BR order before the interior, so touches near a corner
        // resize rather than move.
        float r = handleRadius * 1.8f; // enlarged hit radius around each handle
        if (distance(x, y, cropRect.left,  cropRect.top)    < r) return DRAG_TL;
        if (distance(x, y, cropRect.right, cropRect.top)    < r) return DRAG_TR;
        if (distance(x, y, cropRect.left,  cropRect.bottom) < r) return DRAG_BL;
        if (distance(x, y, cropRect.right, cropRect.bottom) < r) return DRAG_BR;
        return cropRect.contains(x, y) ? DRAG_MOVE : NO_DRAG;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Applies a touch drag delta to the crop rect (or one of its corners),
     * clamping to the visible image bounds and minimum size constraints.
     */
    private void applyDrag(int mode, float dx, float dy) {
        switch (mode) {
            case DRAG_MOVE:
                // Moving keeps the crop size. When the crop is wider or taller than the image,
                // clamp returns its minimum and pins the crop to the left or top image edge.
                cropRect.offsetTo(
                        clamp(cropRect.left + dx, imageRect.left,
                                imageRect.right  - cropRect.width()),
                        clamp(cropRect.top  + dy, imageRect.top,
                                imageRect.bottom - cropRect.height()));
                break;

            case DRAG_TL:
                // Each dragged edge stays between the image bound and the opposite edge offset by
                // minCropSize. The other two edges do not move.
                cropRect.left = clamp(cropRect.left + dx,
                        imageRect.left, cropRect.right  - minCropSize);
                cropRect.top  = clamp(cropRect.top  + dy,
                        imageRect.top,  cropRect.bottom - minCropSize);
                break;

            case DRAG_TR:
                cropRect.right = clamp(cropRect.right + dx,
                        cropRect.left + minCropSize, imageRect.right);
                cropRect.top   = clamp(cropRect.top   + dy,
                        imageRect.top, cropRect.bottom - minCropSize);
                break;

            case DRAG_BL:
                cropRect.left   = clamp(cropRect.left   + dx,
                        imageRect.left, cropRect.right  - minCropSize);
                cropRect.bottom = clamp(cropRect.bottom + dy,
                        cropRect.top + minCropSize, imageRect.bottom);
                break;

            case DRAG_BR:
                cropRect.right  = clamp(cropRect.right  + dx,
                        cropRect.left + minCropSize, imageRect.right);
                cropRect.bottom = clamp(cropRect.bottom + dy,
                        cropRect.top  + minCropSize, imageRect.bottom);
                break;
        }
    }

    /**
     * When min exceeds max, min wins.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
