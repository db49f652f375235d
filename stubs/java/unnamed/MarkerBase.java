package unnamed;

/** Stand-in for the library base class of R8's shared marker singletons; it has no members. */
public abstract class MarkerBase {
}
