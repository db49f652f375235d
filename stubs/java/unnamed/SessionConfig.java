// Stand-in for the configuration an inlined session factory (SessionFactory) is built with.
package unnamed;

public class SessionConfig {
}
