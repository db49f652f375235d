package unnamed;

// Stands for Gson's JsonElement: toSingleValue is getAsString.
public abstract class ValueElement {
    public abstract String toSingleValue();
}
