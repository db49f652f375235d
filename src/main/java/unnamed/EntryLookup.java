/*
 * Interface that resolves a request handler from a scope kind and name.
 */
package unnamed;

public interface EntryLookup {
    RequestHandler lookupEntry(int scopeKind, String scopeName);
}
