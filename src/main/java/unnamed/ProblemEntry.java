package unnamed;

/** One problem a company asks, with the visualization that shows it. */
public final class ProblemEntry {
    public final String id;
    public final String name;
    public final String difficulty;
    public final String category;
    public final String visualizationId;

    public ProblemEntry(String id, String name, String difficulty, String category, String visualizationId) {
        this.id = id;
        this.name = name;
        this.difficulty = difficulty;
        this.category = category;
        this.visualizationId = visualizationId;
    }
}
