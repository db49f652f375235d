// Stands for the ads SDK's event reporter: a() starts an event that is sent with D().
package unnamed;

public final class uw3 {
    public jf2 a() {
        return new jf2();
    }
}
