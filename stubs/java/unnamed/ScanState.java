package unnamed;

// Stands for RecyclerView's ViewBoundsCheck.BoundFlags: mode holds 3-bit masks (1 greater, 2 equal, 4 less) at
// shifts 0, 4, 8 and 12 for child start vs parent start, child start vs parent end, child end vs parent start
// and child end vs parent end. active is the flag other roles of this state set.
public final class ScanState {
    public int mode;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public boolean active;

    static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    public boolean matches() {
        return test(0, childStart, parentStart) && test(4, childStart, parentEnd)
                && test(8, childEnd, parentStart) && test(12, childEnd, parentEnd);
    }

    private boolean test(int shift, int x, int y) {
        return (mode & (7 << shift)) == 0 || (mode & (compare(x, y) << shift)) != 0;
    }
}
