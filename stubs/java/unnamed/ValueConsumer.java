// Stand-in for a consumer callback (java.util.function.Consumer) of the inlined libraries.
package unnamed;

public interface ValueConsumer {
    void release(Object value);
}
