package unnamed;

// Stands for one ads-SDK flag: its name and default value.
public final class zv2 {
    public final String name;
    public final Object value;

    public zv2(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
