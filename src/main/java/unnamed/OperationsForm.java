/*
 * Holds the text and the danger flag that an operations form is built from; all fields are set
 * once in the constructor, and Operation extends it with a name and parameters.
 */
package unnamed;

import java.util.ArrayList;

/** An operations form: its title, text, fields (FieldSpec) and apply button. */
public class OperationsForm {
    public final String title;
    public final String description;
    /**
     * Raw list, so the element type is not checked at compile time.
     */
    public final ArrayList fieldList;
    public final String emptyText;
    public final String buttonText;
    public final boolean danger;

    public OperationsForm(String title, String description, ArrayList fieldList, String emptyText, String buttonText, boolean danger) {
        this.title = title;
        this.description = description;
        this.fieldList = fieldList;
        this.emptyText = emptyText;
        this.buttonText = buttonText;
        this.danger = danger;
    }
}
