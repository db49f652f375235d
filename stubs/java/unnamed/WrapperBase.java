package unnamed;

/** Stand-in for the inlined library's wrapper base class; it has no members. */
public abstract class WrapperBase {
}
