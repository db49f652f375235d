package unnamed;

/** Stand-in for a ConstraintLayout-internal marker interface that R8 inlined; it has no members. */
public interface ConstraintHost {
}
