// Stand-in for the ads SDK's placeholder ad manager: it holds no ad and loads none.
package unnamed;

public final class EmptyAdManager {
}
