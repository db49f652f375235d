package unnamed;
// Stand-in for Material's ViewUtils.RelativePadding: a view's padding on four sides.

public final class ViewPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
