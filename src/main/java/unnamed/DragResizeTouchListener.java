/*
 * Lets the user drag a handle to resize a panel's content vertically. A down touch records the
 * start point, start height and height cap. Each move sets a clamped fixed height. Release or
 * cancel clears the handle's highlight and posts a follow-up panel action.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calraren.algorithms.R;

public final class DragResizeTouchListener implements View.OnTouchListener {

  public final ResizablePanel panel;

  public DragResizeTouchListener(ResizablePanel panel) {
    this.panel = panel;
    this.startY = 0.0F;
    this.startHeight = 0;
    this.maxHeight = 0;
  }

  /**
   * These are captured on ACTION_DOWN and read on every ACTION_MOVE, so a move with no preceding
   * down works from the zero values.
   */
  public float startY;
  public int startHeight;
  public int maxHeight;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startY = event.getRawY();
        startHeight = ((View) panel.content).getHeight();

        // max height = 80% of the content height plus the WebView parent's height
        View wv = ((View) panel.host).findViewById(R.id.sharedWebView);
        int maxAvail = 0;
        if (wv != null && wv.getParent() instanceof View) {
          View wvParent = (View) wv.getParent();
          maxAvail = wvParent.getHeight();
        }

        // For example, 400 px of content and a 600 px WebView parent give (400 + 600) * 0.8 = 800
        // px. With no WebView found, the cap is 80% of the current height alone.
        maxHeight = (int) ((startHeight + maxAvail) * 0.8);

        ((View) panel.handle).setSelected(true);
        ((View) panel.handle).setPressed(true);
        // Returning true claims the gesture, so the later MOVE and UP events reach this listener.
        return true;

      case MotionEvent.ACTION_MOVE:
        float diff = event.getRawY() - startY;
        // Raw screen Y is used because it does not shift as the panel resizes. Dragging up 50 px
        // gives a diff of -50 and grows 400 px to 450 px.
        int newHeight = (int) (startHeight - diff);

        int minHeight = (int) (100 * ((View) panel.host).getResources().getDisplayMetrics().density);
        // Clamps to the range 100 dp to maxHeight, e.g. 200 px at density 2. If maxHeight is below
        // that minimum, the minimum wins.
        newHeight = Math.max(minHeight, Math.min(newHeight, maxHeight));

        ViewGroup.LayoutParams lp = ((View) panel.content).getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
          LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
          llp.height = newHeight;
          llp.weight = 0; // disable weight so exact height is used
          ((View) panel.content).setLayoutParams(llp);
        }
        return true;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        ((View) panel.handle).setSelected(false);
        ((View) panel.handle).setPressed(false);
        ((View) panel.content).post(new PanelAction(this, (byte) 19));
        return true;
    }
    return false;
  }
}
