package unnamed;

public final class TypedItemWrapper implements TypedItem {
    public final Format format;

    public TypedItemWrapper(Format format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
