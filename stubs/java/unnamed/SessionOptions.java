// Stand-in for the options an inlined session (SessionHandle) is created with.
package unnamed;

public class SessionOptions {
}
