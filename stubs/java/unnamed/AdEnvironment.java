// Stand-in for the ads SDK's client-side singleton that holds its display helper.
package unnamed;

public final class AdEnvironment {
    public static final AdEnvironment instance = new AdEnvironment();

    public final DisplayUnits units = new DisplayUnits();
}
