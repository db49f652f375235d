// Stand-in for an inlined seek request: its target (a TargetOffsetProvider).
package unnamed;

public class SeekRequest {
    public final Object target;

    public SeekRequest(Object target) {
        this.target = target;
    }
}
