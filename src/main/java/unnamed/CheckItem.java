package unnamed;

/**
 * One resume check: the text shown in the tips dialog and whether it passed.
 */
public final class CheckItem {

    public final String label;
    public final boolean passed;

    public CheckItem(String label, boolean passed) {
        this.label = label;
        this.passed = passed;
    }
}
