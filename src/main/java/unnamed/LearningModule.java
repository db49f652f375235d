package unnamed;

import java.util.ArrayList;

/** One category of a learning path and its problems (ProblemEntry). */
public final class LearningModule {
    public final String title;
    public final ArrayList problems;

    public LearningModule(String title, ArrayList problems) {
        this.title = title;
        this.problems = problems;
    }
}
