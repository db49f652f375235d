package unnamed;

// Stands for AndroidX's AccessibilityViewCommand.MoveAtGranularityArguments: the granularity and selection
// extension of a move-by-granularity accessibility action.
public final class ActionTarget {
    public int granularity;
    public boolean extendSelection;
}
