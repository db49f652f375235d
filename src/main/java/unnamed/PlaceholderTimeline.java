/*
 * Wraps another timeline and swaps the given real window and period uids for placeholders in what
 * it returns, mapping the period placeholder back when an index is looked up.
 */
package unnamed;

import java.util.Objects;

/** Wraps a timeline and reports placeholder uids in place of the given real window and period uids. */
public final class PlaceholderTimeline extends DelegatingTimeline {
	/**
	 * A unique identity object. getIndexOfPeriod compares it with ==, so only this exact instance
	 * maps back.
	 */
	public static final Object PLACEHOLDER_UID = new Object();

	public final Object realWindowUid;

	public final Object realPeriodUid;

	public PlaceholderTimeline(TimelineView timeline, Object realWindowUid, Object realPeriodUid) {
		super(timeline);
		this.realWindowUid = realWindowUid;
		this.realPeriodUid = realPeriodUid;
	}

	@Override
	public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean setIds) {
		this.timeline.getPeriod(i, period, setIds);
		// The uid is replaced only when setIds is true. Otherwise the period keeps whatever the
		// wrapped timeline wrote.
		if (Objects.equals(period.uid, this.realPeriodUid) && setIds) {
			period.uid = PLACEHOLDER_UID;
		}
		return period;
	}

	@Override
	public final int getIndexOfPeriod(Object periodUid) {
		// The placeholder becomes the real uid before the lookup. If realPeriodUid is null, the
		// placeholder is passed through unchanged.
		if (PLACEHOLDER_UID == periodUid) {
			if (this.realPeriodUid != null) {
				periodUid = this.realPeriodUid;
			}
		}

		return this.timeline.getIndexOfPeriod(periodUid);
	}

	@Override
	public final Object getUidOfPeriod(int periodIndex) {
		Object realUid = this.timeline.getUidOfPeriod(periodIndex);
		// Objects.equals means that when realPeriodUid is null, a null uid from the wrapped
		// timeline also becomes the placeholder.
		if (Objects.equals(realUid, this.realPeriodUid)) {
			return PLACEHOLDER_UID;
		}
		return realUid;
	}

	@Override
	public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
		this.timeline.getWindow(windowIndex, window, defaultPositionUs);
		// Unlike getPeriod, the window uid is swapped whenever it matches, with no flag checked.
		if (Objects.equals(window.uid, this.realWindowUid)) {
			window.uid = TimelineWindow.PLACEHOLDER_WINDOW_UID;
		}
		return window;
	}
}
