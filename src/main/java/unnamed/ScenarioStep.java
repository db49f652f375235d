/*
 * One scripted step: a command, a note and a JSON argument object, each set once in the
 * constructor.
 */
package unnamed;

import org.json.JSONObject;

public class ScenarioStep {
    public final String command;
    public final String note;
    public final JSONObject args;

    public ScenarioStep(String command, String note, JSONObject args) {
        this.command = command;
        this.note = note;
        this.args = args;
    }
}
