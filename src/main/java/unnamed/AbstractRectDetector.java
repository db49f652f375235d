/*
 * Keeps inner and outer rectangles for each bit flag from 1 to 512, plus one detection state per
 * flag, and routes those states to subclass callbacks. The constructor builds the rectangle tables
 * from the config right away. Callers then fill states through setStates and call dispatch, which
 * reports a merged primary state and any center, secondary and right states that were set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class AbstractRectDetector {

    /**
     * Ten slots, one for each power of two from 1 to 512, placed by StateIndex.indexOf.
     */
    public final Rect[][] innerRects = new Rect[10][];
    /**
     * Same layout as innerRects, except that buildRects leaves the slot for flag 8 null.
     */
    public final Rect[][] outerRects = new Rect[10][];
    public final RectConfig config;
    /**
     * Stays null until the first setStates call, and dispatch does nothing while it is null.
     */
    public DetectState[] states;

    public AbstractRectDetector() {
        this(new RectConfig());
    }

    public AbstractRectDetector(final RectConfig customConfig) {
        config = customConfig;
        buildRects(customConfig);
    }

    public abstract RectConfig createConfig();

    public void buildRects(final RectConfig config) {
        for (int i = 1; i <= 512; i <<= 1) {
            final List<Rect> inner = config.rectSource.innerRectsFor(i);
            final int idx = StateIndex.indexOf(i);
            innerRects[idx] = inner.toArray(new Rect[inner.size()]);
            // Flag 8 gets only inner rectangles.
            if (i == 8)
                continue;
            final List<Rect> outer = config.rectSource.outerRectsFor(i);
            outerRects[idx] = outer.toArray(new Rect[outer.size()]);
        }
    }

    public void setStates(final int stateMask, final DetectState value) {
        if (states == null)
            states = new DetectState[10];
        for (int i = 1; i <= 512; i <<= 1) {
            // A mask of 48 (16 | 32) stores the same value in the slots for flags 16 and 32.
            if ((stateMask & i) != 0)
                states[StateIndex.indexOf(i)] = value;
        }
    }

    public abstract void onUpdate(final DetectState updateData);

    public abstract void onPrimaryChanged(final DetectState updateData);

    public void onCenter(final DetectState updateData) {
    }

    public void onSecondary(final DetectState updateData) {
    }

    public void onRight(final DetectState updateData) {
    }

    public final void dispatch() {
        if (states != null) {
            final DetectState state1 = states[0];
            DetectState state2 = states[1];
            // A missing primary half falls back to the config's default state for flag 2 or flag
            // 1, so onPrimaryChanged runs on every dispatch once states exists.
            if (state2 == null)
                state2 = config.rectSource.stateFor(2);
            onPrimaryChanged(DetectState.merge(state1 != null ? state1 : config.rectSource.stateFor(1), state2));

            // These hooks have no default and fire only for slots that were set.
            final DetectState stateCenter = states[StateIndex.indexOf(16)];
            if (stateCenter != null)
                onCenter(stateCenter);

            final DetectState stateSecondary = states[StateIndex.indexOf(32)];
            if (stateSecondary != null)
                onSecondary(stateSecondary);

            final DetectState stateRight = states[StateIndex.indexOf(64)];
            if (stateRight != null)
                onRight(stateRight);
        }
    }
}
