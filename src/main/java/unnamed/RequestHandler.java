package unnamed;

/**
 * Declares a request-and-config check plus a factory that produces a PendingValue.
 */
public interface RequestHandler {
    public boolean canHandle(HandlerRequest request, HandlerConfig flags);

    public PendingValue createResponse(HandlerRequest r, HandlerConfig cf);
}
