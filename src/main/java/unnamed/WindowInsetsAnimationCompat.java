/*
 * Chooses the platform insets-animation API on SDK 30 and above and a compat implementation below
 * it, both for the animation object held in impl and for registering callbacks in
 * setInsetsCallback.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.calraren.algorithms.R;

public final class WindowInsetsAnimationCompat {
  public InsetsAnimationImpl impl ;

  public WindowInsetsAnimationCompat(
      int duration, Interpolator interpolator, long durationMillis) {
    // The platform insets animation API is available from SDK 30.
    if (android.os.Build.VERSION.SDK_INT >= 30) {
      impl =  new PlatformInsetsAnimation(PlatformCalls.newInsetsAnimation(duration, interpolator, durationMillis));
    } else {
      impl = new CompatInsetsAnimation(duration, interpolator, durationMillis);
    }
  }

  public static void setInsetsCallback(View view, ActivityCallbacks callback) {
    if (Build.VERSION.SDK_INT >= 30) {
      view.setWindowInsetsAnimationCallback(new PlatformInsetsCallback(callback));
    } else {
      PathInterpolator interpolator = CompatInsetsAnimation.DEFAULT_INTERPOLATOR;
      CompatInsetsListener adapter = new CompatInsetsListener(view, callback);
      // Below SDK 30 the adapter is kept in a view tag. It is installed as the apply-insets
      // listener only when neither tag shows another dispatcher or listener, so an existing
      // listener is not replaced.
      view.setTag(R.id.tag_window_insets_animation_callback, adapter);
      if (view.getTag(R.id.tag_compat_insets_dispatch) == null
          && view.getTag(R.id.tag_on_apply_window_listener) == null) {
        view.setOnApplyWindowInsetsListener(adapter);
      }
    }
  }


}
