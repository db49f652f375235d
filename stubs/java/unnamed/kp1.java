// Stand-in for a codec adapter factory: an adapter from a configuration.
package unnamed;

public interface kp1 {
    lp1 create(jp1 config);
}
