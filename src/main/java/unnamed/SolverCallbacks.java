package unnamed;

// Lets the solver panel reach the challenge page that owns it.
public final class SolverCallbacks {
    public final ChallengePageController page;

    public SolverCallbacks(ChallengePageController page) {
        this.page = page;
    }
}
