// Stand-in for the ads SDK's config a RequestHandler answers with.
package unnamed;

public interface HandlerConfig {
}
