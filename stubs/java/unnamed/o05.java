package unnamed;

// Stands for kotlinx.coroutines' Symbol: a named marker value.
public final class o05 {
    public final String name;
    public final byte kind;

    public o05(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
