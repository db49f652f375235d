// Stand-in for Tink's Key as R8 left a second copy: its parameters, output prefix and id requirement (null
// when none), read through CryptoKey as well.
package unnamed;

public abstract class PlaybackInfoBase extends CryptoKey {
    public abstract TimelineBase getTimeline();

    public abstract Integer getIndex();

    public abstract PeriodInfo getPeriodInfo();

    @Override
    public KeyParameters createParameters() {
        return getTimeline();
    }

    @Override
    public Integer getIdRequirement() {
        return getIndex();
    }
}
