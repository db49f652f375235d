package unnamed;

import java.util.ArrayList;

/**
 * A quiz in progress, kept while the subscription screen is open so it reopens where it was.
 */
public final class TabSpec {
    public final ArrayList questions;
    public final int currentIndex;
    public final int score;
    public final int selectedOption;

    public TabSpec(ArrayList questions, int currentIndex, int score, int selectedOption) {
        this.questions = questions;
        this.currentIndex = currentIndex;
        this.score = score;
        this.selectedOption = selectedOption;
    }
}
