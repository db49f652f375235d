package unnamed;

/** Binds company and learning path rows to the screen that opens them. */
public final class CompanyBinder {
    public interface Listener {
        void onCompanySelected(CompanyEntry company);

        void onPathSelected(LearningPath path);
    }

    public final Listener listener;

    public CompanyBinder(Listener listener) {
        this.listener = listener;
    }
}
