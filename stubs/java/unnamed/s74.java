package unnamed;

/** Stand-in for the vision line box: left (i), top (j), width (k), height (l), angle (m). */
public final class s74 {

    public final int i;
    public final int j;
    public final int k;
    public final int l;
    public final float m;

    public s74(int left, int top, int width, int height, float angle) {
        this.i = left;
        this.j = top;
        this.k = width;
        this.l = height;
        this.m = angle;
    }
}
