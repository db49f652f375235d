/*
 * A ProgressState whose text form is the constant IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends ProgressState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
