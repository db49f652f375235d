package unnamed;

import java.util.ArrayList;

/**
 * A ready-made run of a simulation: a titled list of command steps.
 */
public class Scenario {
    public final String title;
    public final String desc;
    public final String level;
    public final ArrayList<ScenarioStep> steps;

    public Scenario(String title, String desc, String level, ArrayList<ScenarioStep> steps) {
        this.title = title;
        this.desc = desc;
        this.level = level;
        this.steps = steps;
    }
}
