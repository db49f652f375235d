// Stand-in for Tink's KeySerializer registration: the key class, the serialization class it makes, and the function.
package unnamed;

public final class n55 {
    public final Class<?> keyClass;
    public final Class<?> serializationClass;
    public final Object function;

    public n55(Class<?> keyClass, Class<?> serializationClass, Object function) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
        this.function = function;
    }
}
