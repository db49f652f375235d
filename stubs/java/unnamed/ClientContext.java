// Stand-in for the ads SDK's client-side context of an ad request.
package unnamed;

public interface ClientContext {
}
