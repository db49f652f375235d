/*
 * Holds a purchase entry with a timestamp, a label and a data value, as a generated message type
 * whose single shared default instance is registered with the base class when the class loads. Bit
 * flags in zza record which fields are present, while the getters return the stored values, which
 * are the field defaults when nothing was set.
 */
package unnamed;

public final class PurchaseRecord extends GeneratedProtoMessage {
    private static final PurchaseRecord DEFAULT_INSTANCE = new PurchaseRecord();
    // Presence bits: 1 = timestamp, 2 = label, 4 = data
    private int zza;
    private long zzb;
    private String zzc = "";
    private xf5 zzd = xf5.j;

    static {
        GeneratedProtoMessage.registerDefaultInstance(PurchaseRecord.class, DEFAULT_INSTANCE);
    }

    public static PurchaseRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i10, GeneratedProtoMessage generatedProtoMessage) {
        int methodKind = StringUtils.methodKind(i10);
        if (methodKind != 2) {
            if (methodKind != 3) {
                if (methodKind != 4) {
                    return null;
                }
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
            return new PurchaseRecord();
        }
        Object[] objects = {"", "", "", ""};
        PurchaseRecord defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }

    public final long getTimestamp() {
        return this.zzb;
    }

    public final boolean hasTimestamp() {
        return (this.zza & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.zza & 2) != 0;
    }

    public final String getLabel() {
        return this.zzc;
    }

    public final boolean hasData() {
        return (this.zza & 4) != 0;
    }

    public final xf5 getData() {
        return this.zzd;
    }
}
