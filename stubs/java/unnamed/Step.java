package unnamed;

// Stands for RecyclerView's ItemAnimator.ItemHolderInfo: the bounds of an item before or after a layout.
public class Step {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
