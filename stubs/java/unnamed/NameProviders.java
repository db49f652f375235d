// Stand-in for the ads SDK's mapping of a trace name source to its 1-based kind.
package unnamed;

public final class NameProviders {
    private NameProviders() {
    }

    public static int kindOf(NameProvider provider) {
        return provider.ordinal() + 1;
    }
}
