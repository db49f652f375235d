/*
 * A SeekBar that adds themed tick marks through SeekBarTickHelper. The helper reads the drawable
 * attributes at construction. The overrides then keep the tick drawable's state in step with the
 * view and paint the ticks each frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.calraren.algorithms.R;

public final class StyledSeekBar extends SeekBar {

  public final SeekBarTickHelper helper;

  public StyledSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.seekBarStyle);
    // The theme check runs before the helper is created, and the helper reads the same default
    // style attribute as the superclass.
    ThemeChecker.check(getContext(), this);

    helper = new SeekBarTickHelper(this);
    helper.applyDrawableAttrs(attrs, R.attr.seekBarStyle);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();

    SeekBarTickHelper delegate = helper;
    View mView = delegate.seekBar;
    Drawable tickMark = delegate.tickMark;
    // The view is invalidated only when setState reports that the tick's appearance changed, which
    // avoids redraws on state changes that don't alter it.
    if (tickMark != null
        && tickMark.isStateful()
        && tickMark.setState(mView.getDrawableState())) {
      mView.invalidateDrawable(tickMark);
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();

    SeekBarTickHelper delegate = helper;
    Drawable tickMark = delegate.tickMark;
    if (tickMark != null) {
      tickMark.jumpToCurrentState();
    }
  }

  @Override
  public synchronized void onDraw(Canvas canvas) {
    // Tick marks are drawn after the base drawing, so they are painted over it.
    super.onDraw(canvas);

    SeekBarTickHelper delegate = helper;
    delegate.drawTickMarks(canvas);
  }
}
