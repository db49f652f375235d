/*
 * Holds one simulation command's name, display label, syntax text and argument list in final
 * fields; the constructor stores the given list itself, so later changes to that list show through
 * here.
 */
package unnamed;

import java.util.ArrayList;

/** One command of a simulation (data/simulations-metadata.json "commands"). */
public final class SimulationCommand {
    public final String name;
    public final String label;
    public final String syntax;
    public final ArrayList<CommandArg> args;

    public SimulationCommand(String name, String label, String syntax, ArrayList<CommandArg> args) {
        this.name = name;
        this.label = label;
        this.syntax = syntax;
        this.args = args;
    }
}
