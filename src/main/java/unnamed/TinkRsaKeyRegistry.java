/*
 * Static-only holder that builds serializers and parameter entries for RSA SSA PKCS1 private and
 * public keys when the class loads. Each entry pairs a key class with e5 and a Tink type URL,
 * followed by an output prefix and key version.
 */
package unnamed;

public abstract class TinkRsaKeyRegistry {
    public static final n55 privateKeySerializer;
    public static final n55 publicKeySerializer;
    public static final q45 privateKeyParameters;
    public static final q45 publicKeyParameters;
    public static final j15 outputPrefix;
    public static final byte keyVersion;

    static {
        privateKeySerializer = new n55(nc5.class, e5.class, z55.l);

        publicKeySerializer = new n55(RsaPublicKey.class, e5.class, a65.l);

        int privateKeyProtoField = va5.zza;
        qg5.q(va5.class);
        // The private-key entry uses index 4, and the public-key entry below uses 5.
        privateKeyParameters = new q45(4, e5.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");

        int publicKeyProtoField = xa5.zza;
        qg5.q(xa5.class);
        publicKeyParameters = new q45(5, e5.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey");

        outputPrefix = j15.p;

        keyVersion = 2;
    }
}
