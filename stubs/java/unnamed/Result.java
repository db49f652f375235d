package unnamed;

/** Stand-in for the inlined library's result value handed to a ResultHandler. */
public class Result {
}
