package unnamed;

/** A parameter of an operation: name and type ("integer", "numbers", "string" or "strings"). */
public final class OperationParam {
    public final String name;
    public final String type;

    public OperationParam(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
