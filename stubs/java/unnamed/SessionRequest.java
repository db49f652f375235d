// Stand-in for the request an inlined session (SessionHandle) is created for.
package unnamed;

public class SessionRequest {
}
