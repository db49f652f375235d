package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * Shared view helpers: dp conversion, gradient tiles, sub-header icons and small view effects.
 */
public abstract class DimenUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A rounded top-to-bottom gradient; the radius is in dp.
     */
    public static GradientDrawable gradient(float radiusDp, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
        drawable.setCornerRadius(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }

    /**
     * A pill with a faint fill of the color and a stroke of strokePx in it.
     */
    public static GradientDrawable outlinedBackground(int color, int strokePx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(999 * Resources.getSystem().getDisplayMetrics().density);
        drawable.setColor((color & 0x00FFFFFF) | 0x22000000);
        drawable.setStroke(strokePx, color);
        return drawable;
    }

    /**
     * Shows the sub-header's image icon on a gradient tile in place of its text icon.
     */
    public static void styleHeader(int iconRes, int startColor, int endColor, View root) {
        View textIcon = root.findViewById(R.id.subHeaderIcon);
        if (textIcon != null) textIcon.setVisibility(View.GONE);
        ImageView icon = root.findViewById(R.id.subHeaderIconImg);
        if (icon == null) return;
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(iconRes);
        icon.setBackground(gradient(11f, startColor, endColor));
    }

    public static void reveal(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Fades the text from its own color to endColor across the view's width; call once laid out.
     */
    public static void applyAlignment(TextView view, int endColor) {
        view.getPaint().setShader(new LinearGradient(0, 0, view.getWidth(), 0,
                view.getCurrentTextColor(), endColor, Shader.TileMode.CLAMP));
        view.invalidate();
    }

    /**
     * Shrinks the text a step at a time, down to 10sp, until it fits on one line.
     */
    public static void trimText(TextView view) {
        float minPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, view.getResources().getDisplayMetrics());
        float size = view.getTextSize();
        float available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        while (available > 0 && size > minPx && view.getPaint().measureText(view.getText().toString()) > available) {
            size -= 1f;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
