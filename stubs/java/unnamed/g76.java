// Stand-in for the details slot of an inlined configuration snapshot (ConfigSnapshot).
package unnamed;

public class g76 {
}
