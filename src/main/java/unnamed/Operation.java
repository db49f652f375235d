package unnamed;

import java.util.ArrayList;

/** A visualization operation: its form, and the name and parameters window.runOperation gets. */
public final class Operation extends OperationsForm {
    public final String name;
    public final ArrayList<OperationParam> params;

    public Operation(String name, ArrayList<OperationParam> params, String title, String description, ArrayList fieldList,
            String emptyText, String buttonText, boolean danger) {
        super(title, description, fieldList, emptyText, buttonText, danger);
        this.name = name;
        this.params = params;
    }
}
