// Stands for AndroidX core's AccessibilityViewCommand.ScrollToPositionArguments: the argument type of its action.
package unnamed;

public final class ScrollToPositionAction {
}
