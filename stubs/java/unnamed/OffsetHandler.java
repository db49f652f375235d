// Stand-in for an inlined offset handler: its thread's Handler and the last position posted to it.
package unnamed;

public class OffsetHandler {
    public final Object handler;
    public long positionMs;

    public OffsetHandler(Object handler) {
        this.handler = handler;
    }
}
