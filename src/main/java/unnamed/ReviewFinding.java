package unnamed;

/**
 * One finding of an AI resume review: the area looked at, the issue found, the suggested fix,
 * and whether the area already passed.
 */
public final class ReviewFinding {
    public final String criterion;
    public final String issue;
    public final String feedback;
    public final boolean passed;

    public ReviewFinding(String criterion, String issue, String feedback, boolean passed) {
        this.criterion = criterion;
        this.issue = issue;
        this.feedback = feedback;
        this.passed = passed;
    }
}
