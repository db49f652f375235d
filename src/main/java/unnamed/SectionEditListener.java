package unnamed;

// Tells the resume screen that a section's data changed.
public final class SectionEditListener {
    public final ResumePanelController callback;

    public SectionEditListener(ResumePanelController callback) {
        this.callback = callback;
    }
}
