package unnamed;

/**
 * Registers serializers and parameters for RSA PKCS#1 signature keys in Tink.
 */
public abstract class TinkRsaKeyRegistry {
    public static final n55 privateKeySerializer;
    public static final n55 publicKeySerializer;
    public static final q45 privateKeyParameters;
    public static final r45 publicKeyParameters;
    public static final j15 outputPrefix;
    public static final byte keyVersion;

    static {
        privateKeySerializer = new n55(nc5.class, z05.class, z55.l);

        publicKeySerializer = new n55(oc5.class, a15.class, a65.l);

        int privateKeyProtoField = va5.zza;
        // qg5.q runs for each proto class before its parameters object is built.
        qg5.q(va5.class);
        // The type URLs must stay exactly as written, since stored keys are matched by these
        // strings.
        privateKeyParameters = new q45(4, z05.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");

        int publicKeyProtoField = xa5.zza;
        qg5.q(xa5.class);
        publicKeyParameters = new r45(5, a15.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey");

        outputPrefix = j15.p;

        keyVersion = 2;
    }
}
