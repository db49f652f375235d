// Stands for AndroidX core's AccessibilityViewCommand.SetProgressArguments: the argument type of its action.
package unnamed;

public final class SetProgressAction {
}
