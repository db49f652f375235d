// Stand-in for the ads SDK's trace name source kinds.
package unnamed;

public enum NameProvider {
    PRIMARY, SECONDARY, OTHER
}
