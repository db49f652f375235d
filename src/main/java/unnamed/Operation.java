package unnamed;

import java.util.ArrayList;

/** A simulation operation run through window.runOperation, with its parameters. */
public final class Operation {
    public final String name;
    public final ArrayList<OperationParam> params;

    public Operation(String name, ArrayList<OperationParam> params) {
        this.name = name;
        this.params = params;
    }
}
