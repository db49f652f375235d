// Stands for AndroidX core's AccessibilityViewCommand.MoveHtmlArguments: the argument type of its action.
package unnamed;

public final class ActionTargetSpec {
}
