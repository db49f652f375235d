/*
 * Groups the current input and motion events with a queue of pending items and a touch metrics
 * tracker.
 */
package unnamed;

import android.view.InputEvent;
import android.view.MotionEvent;

import java.util.ArrayDeque;

public final class MotionEventHolder {
    public InputEvent inputEvent;
    public MotionEvent motionEvent;
    public final ArrayDeque pending = new ArrayDeque<>();
    public TouchMetricsTracker tracker = new TouchMetricsTracker();
}
