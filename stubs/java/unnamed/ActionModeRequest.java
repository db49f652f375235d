package unnamed;

// Stands for AppCompat's ActionMode as handed to the action mode callback wrapper.
public abstract class ActionModeRequest extends androidx.appcompat.view.ActionMode {
}
