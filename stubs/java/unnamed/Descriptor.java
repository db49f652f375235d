package unnamed;
// Stand-in for a protobuf enum descriptor.

public final class Descriptor {
    public final String name;

    public Descriptor(String name) {
        this.name = name;
    }
}
