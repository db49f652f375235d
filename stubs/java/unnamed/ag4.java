// Stands for the ads SDK's ping logger; a is the queue its events are buffered in.
package unnamed;

public final class ag4 {
    public final EventQueue a;

    public ag4(EventQueue a) {
        this.a = a;
    }
}
