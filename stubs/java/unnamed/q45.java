// Stand-in for Tink's KeyParser registration: which parsing function (kind), the serialization class
// it reads and the key type URL it accepts.
package unnamed;

public final class q45 {
    public final int kind;
    public final Class<?> serializationClass;
    public final String typeUrl;

    public q45(int kind, Class<?> serializationClass, String typeUrl) {
        this.kind = kind;
        this.serializationClass = serializationClass;
        this.typeUrl = typeUrl;
    }
}
