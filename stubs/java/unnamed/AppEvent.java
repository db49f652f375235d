// Stand-in for the event an inlined listener chain (CompositeListener) passes on.
package unnamed;

public class AppEvent {
}
