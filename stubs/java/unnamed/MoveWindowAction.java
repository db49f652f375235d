// Stands for AndroidX core's AccessibilityViewCommand.MoveWindowArguments: the argument type of its action.
package unnamed;

public final class MoveWindowAction {
}
