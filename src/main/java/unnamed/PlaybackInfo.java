/*
 * Immutable holder of a timeline, two ClientHolders, a PeriodInfo and an index; the three
 * PlaybackInfoBase getters return the timeline, period info and index as passed, while the two
 * holders are reachable only as fields.
 */
package unnamed;

public final class PlaybackInfo extends PlaybackInfoBase {
    public final Timeline timeline;
    public final ClientHolder firstHolder;
    public final ClientHolder secondHolder;
    public final PeriodInfo periodInfo;
    /**
     * Boxed, so a null index passes through unchanged.
     */
    public final Integer index;

    public PlaybackInfo(Timeline timeline, ClientHolder clientHolder, ClientHolder clientHolder2, PeriodInfo mediaPeriodId, Integer num) {
        this.timeline = timeline;
        this.firstHolder = clientHolder;
        this.secondHolder = clientHolder2;
        this.periodInfo = mediaPeriodId;
        this.index = num;
    }

    @Override
    public final TimelineBase getTimeline() {
        return this.timeline;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final PeriodInfo getPeriodInfo() {
        return this.periodInfo;
    }
}
