package unnamed;
// Stand-in for javax.inject.Provider / Guava Supplier: hands out a value on request.

public interface ValueProvider {
    Object get();
}
