package unnamed;

/** Stand-in for the vision module's parcel helper version marker. */
public final class x53 {

    public static final int a = 0;

    private x53() {
    }
}
