// Stand-in for Tink's Key as R8 left it: its parameters, output prefix and id requirement (null when none).
package unnamed;

public abstract class PlaybackInfoBase {
    public abstract TimelineBase getTimeline();

    public abstract Integer getIndex();

    public abstract PeriodInfo getPeriodInfo();
}
