package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short or long toasts (duration 0 or 1, as Toast takes them). */
public final class ToastUtil {
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
