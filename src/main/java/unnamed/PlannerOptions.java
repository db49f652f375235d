package unnamed;

/** The study planner's choices: topics per week and minutes per day. */
public final class PlannerOptions {
    public static final int[] weeklyCounts = {3, 5, 7, 10, 14};
    public static final int[] minuteCounts = {10, 15, 20, 30, 45, 60, 90};
}
