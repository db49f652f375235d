package unnamed;

/** Stand-in for the media player's MediaPeriodId: a period uid and its ad position, if any. */
public final class ds0 {
    public final Object a;
    public final int adGroupIndex;
    public final int adIndexInGroup;

    public ds0(Object uid) {
        this(uid, -1, -1);
    }

    public ds0(Object uid, int adGroupIndex, int adIndexInGroup) {
        this.a = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
    }

    /** Same period: same uid and ad position. */
    public boolean b(ds0 other) {
        return other != null && java.util.Objects.equals(a, other.a)
                && adGroupIndex == other.adGroupIndex && adIndexInGroup == other.adIndexInGroup;
    }

    /** True for an ad period. */
    public boolean c() {
        return adGroupIndex != -1;
    }
}
