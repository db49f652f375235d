// Stand-in for the ads SDK's request a RequestHandler may answer.
package unnamed;

public interface HandlerRequest {
}
