package unnamed;

// Moves the resume section at index one place up (kinds 0 and 2) or down (kinds 1 and 3).
public final class SectionMoveAction implements Runnable {
    public final ResumePanelController controller;
    public final int index;
    public final byte kind;

    public SectionMoveAction(ResumePanelController controller, int index, byte kind) {
        this.controller = controller;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.moveSection(index, kind % 2 == 0 ? index - 1 : index + 1);
    }
}
