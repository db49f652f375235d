// Stand-in for the data encoders' FieldDescriptor: a field name and its properties (e.g. the proto tag).
package unnamed;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
