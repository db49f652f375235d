// Stands for AndroidX core's AccessibilityViewCommand.SetSelectionArguments: the argument type of its action.
package unnamed;

public final class ContextClickAction {
}
