package unnamed;

import java.util.List;

/**
 * An ATS score from 0 to 100 with the checks behind it, in the order they were made.
 */
public final class AtsScore {

    public final int score;
    public final List tips;

    public AtsScore(int score, List tips) {
        this.score = score;
        this.tips = tips;
    }
}
