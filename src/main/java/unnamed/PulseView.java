/*
 * Draws a stroked circle centered in the view; its radius and transparency come from scale and
 * fade, which PulseUpdateListener sets before invalidating.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** The app tour's pulsing ring: a circle that grows with scale and fades with fade. */
public final class PulseView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean animating;
    public float scale;
    public float fade;

    public PulseView(Context context, int color) {
        super(context);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The 3dp stroke is converted to pixels here, for example 6px at density 2.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless animating is set, whatever scale and fade hold.
        if (!animating) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // fade 0 is fully opaque and fade 1 invisible; fade 0.25 gives alpha 191.
        paint.setAlpha((int) (255 * (1f - fade)));
        // At scale 1 the circle touches the shorter side: a 200 by 100 view gives radius 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * scale, paint);
    }
}
