package unnamed;

// Links the entries of a list section back to its panel, so edits reach the saved draft.
public final class TextHelper {
    public final ResizablePanel panel;

    public TextHelper(ResizablePanel panel) {
        this.panel = panel;
    }

    public void notifyChanged() {
        ((SectionEditListener) panel.editor).callback.notifyChanged();
    }
}
