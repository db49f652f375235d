// Stand-in for an inlined seek target: flags an offset change and hands positions to its handler.
package unnamed;

public class TargetOffsetProvider {
    public boolean offsetChanged;
    public final OffsetHandler offsetHandler;

    public TargetOffsetProvider(OffsetHandler offsetHandler) {
        this.offsetHandler = offsetHandler;
    }
}
