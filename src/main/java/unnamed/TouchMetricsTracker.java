/*
 * Counts touch events by action and sums the finger's path in screen coordinates. A down event
 * resets the path total and stores the start points. Move and up events add the straight-line
 * distance from the last raw point, and then make the current point the last one.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchMetricsTracker {

    public long downCount;
    public long moveCount;
    public long upCount;
    public long cancelCount;

    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;
    public double totalDistance;
    public double lastRawX;
    public double lastRawY;

    public final void record(MotionEvent event) {
        // getAction keeps the pointer index bits, so secondary-pointer actions match none of the
        // cases and are ignored. The cases follow MotionEvent's down, up, move and cancel codes:
        // 0, 1, 2 and 3.
        switch (event.getAction()) {
            case 0:
                downCount++;
                totalDistance = 0.0;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return;
            case 1:
                upCount++;
                double moveX = event.getRawX();
                double moveY = event.getRawY();
                double deltaX = lastRawX - moveX;
                double deltaY = lastRawY - moveY;
                totalDistance += Math.hypot(deltaX, deltaY);

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return;
            case 2:
                // Batched historical samples are counted as moves, but the distance uses only the
                // current point. A last point of (100,100) and a move to (103,104) add 5.
                moveCount += event.getHistorySize() + 1;
                moveX = lastRawX;
                moveY = lastRawY;
                deltaX = totalDistance;
                totalDistance = deltaX + Math.hypot(
                        event.getRawX() - moveX,
                        event.getRawY() - moveY
                );

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return;
            case 3:
                // Cancel only counts the event and leaves the distance and last point unchanged.
                cancelCount++;
        }
    }
}
