package unnamed;

// Stands for the ads SDK's flag reader: with no remote configuration each flag reads as its default.
public final class do2 {
    public static final do2 e = new do2();
    public final do2 c = this;

    public Object a(zv2 flag) {
        return flag.value;
    }
}
