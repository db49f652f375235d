// Stands for AndroidX core's Insets: four edge sizes, merged edge by edge with max.
package unnamed;

public final class DetectState {
    public static final DetectState NONE = new DetectState(0, 0, 0, 0);
    public final int left, top, right, bottom;

    public DetectState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static DetectState merge(DetectState a, DetectState b) {
        return new DetectState(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
