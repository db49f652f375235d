package unnamed;

/** The sections opener's link to the activity and the progress store. */
public final class ExplainerLauncher {
    public final AppActivityBase activity;
    public final ProgressRepository repository;

    public ExplainerLauncher(AppActivityBase activity, ProgressRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }
}
