package unnamed;

/** Stand-in for the shaded Guava ImmutableList's empty-list marker. */
public final class nv4 extends uw4 {

    public nv4() {
        super(new Object[0]);
    }
}
