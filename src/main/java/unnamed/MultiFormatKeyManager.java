/*
 * A single class serves several key-handling roles, and its behaviour is chosen by the variant
 * byte given at construction. Shared instances exist for variants 0, 1, 3 and 4. The two-int
 * constructor always produces variant 6 and ignores both of its arguments. createKey turns an
 * Ed25519 private key object (variant 3) or an RSA-SSA-PSS public key object (any other variant)
 * into a serialized key record. createSigner either wraps a registry primitive (variant 0) or
 * builds an ECDSA private key from its scalar and curve (any other variant). release acts only for
 * variant 6, and the digest, cast and null-to-empty helpers do not depend on the variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class MultiFormatKeyManager implements ClassRegistration, ValueMapper, KeySerializer, PrimitiveConstructor, TextExtractor, ValueConsumer {

    public static final MultiFormatKeyManager
            VARIANT_ZERO = new MultiFormatKeyManager((byte) 0),
            VARIANT_ONE = new MultiFormatKeyManager((byte) 1),
            VARIANT_THREE = new MultiFormatKeyManager((byte) 3),
            VARIANT_FOUR = new MultiFormatKeyManager((byte) 4);

    public final byte variant;

    public MultiFormatKeyManager(byte variant) {
        this.variant = variant;
    }

    public MultiFormatKeyManager(int variant, int flag) {
        this.variant = 6;
    }

    @Override
    public Object getDigest(String digestName, Provider provider) {
        try {
            // A null provider means the default JCA lookup is used instead of a specific provider.
            if (provider == null) {
                return MessageDigest.getInstance(digestName);
            }
            return MessageDigest.getInstance(digestName, provider);
        } catch (Throwable thrown) {
            // Any failure from getInstance, including the checked NoSuchAlgorithmException, leaves
            // here unchecked through rethrow. The throw keyword only satisfies the compiler, since
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object apply(Object object) {
        // The object is cast without a copy; anything that is not a byte array fails with a
        // ClassCastException.
        return (byte[]) object;
    }

    @Override
    public AppScreenController createKey(CryptoKey keyFormat) throws GeneralSecurityException {
        // Variant 3 expects an EdPrivateKey, and every other variant expects an RsaPublicKey. A
        // mismatched argument fails at the cast.
        switch (variant) {
            case 3: {
                EdPrivateKey format = (EdPrivateKey) keyFormat;
                ParametersSerializer parameters = EdSerialization.parametersSerializer;
                ProtoBuilder keyPb = EdKeyProto.newBuilder();
                EdParamsProto parametersPb = EdSerialization.toProtoParams(format.parameters);
                // copyOnWrite is called before each mutation of the builder's instance so that the
                // change is made on the builder's own copy.
                keyPb.copyOnWrite();
                ((EdKeyProto) keyPb.instance).setParams(parametersPb);
                byte[] publicKeyData = ((ByteSequence) format.keyMaterial.data).toByteArray();
                // The key material is copied whole, from offset 0 for its full length, into the
                // proto bytes type.
                xf5 publicKeyDataPb = xf5.copyFrom(publicKeyData, 0, publicKeyData.length);
                keyPb.copyOnWrite();
                ((EdKeyProto) keyPb.instance).setKeyValue(publicKeyDataPb);
                xf5 keyPb2 = ((EdKeyProto) keyPb.build()).toBytes();
                // The record carries the type URL, the serialized proto, the asymmetric-private
                // kind, the output prefix taken from the parameter variant, and the ID
                // requirement.
                return AppScreenController.create(
                        "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
                        keyPb2,
                        KeyMaterialKind.ASYMMETRIC_PRIVATE,
                        EdSerialization.toOutputPrefix(format.parameters.variant.prefixType),
                        format.parameters.idRequirement);
            }
            default: {
                RsaPublicKey format = (RsaPublicKey) keyFormat;
                String publicType = "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey";
                // The public key is serialized through RsaSerialization and tagged as asymmetric
                // public material, with its own ID requirement.
                return AppScreenController.create(
                        publicType, RsaSerialization.toProto(format).toBytes(), KeyMaterialKind.ASYMMETRIC_PUBLIC,
                        EdSerialization.toOutputPrefix(format.parameters.variant), format.idRequirement);
            }
        }
    }
    
    @Override
    public Object createSigner(CryptoKey keyFormat) throws GeneralSecurityException {
        switch (variant) {
            case 0: {
                // Variant 0 looks up the key manager registered for the key's type URL, held in
                // source, and builds the primitive from the serialized key held in holder. It then
                // checks the prefix kind and builds the prefix bytes from the key's extra ID.
                PrefixedKeyFactory format = (PrefixedKeyFactory) keyFormat;
                AppScreenController key = format.key;
                LegacyPrimitive primitive =
                	(LegacyPrimitive) ManagerLookup.instance.getKeyManager(LegacyPrimitive.class, (String) key.source).getPrimitive((xf5) key.holder);
	            PrefixKind wrapped = (PrefixKind) key.target;
	            PrefixBytes.checkType(wrapped);
	            PrefixBytes.forType(wrapped, (Integer) format.key.extra).toByteArray();
                return new WrappedPrimitive();
            }
            default: {
                Provider provider = SecurityProviders.preferred();

                // The hash, signature encoding and curve are all converted from the public key's
                // parameters, and the curve becomes a JCA ECParameterSpec.
                HashKind hash = (HashKind) EcdsaConverters.hashConverter.convert(((EcdsaPrivateKey) keyFormat).publicKey.parameters.hashType);
                SignatureEncoding encoding =
                	(SignatureEncoding) EcdsaConverters.encodingConverter.convert(((EcdsaPrivateKey) keyFormat).publicKey.parameters.signatureEncoding);
                ECParameterSpec spec = CurveSpecs.toParameterSpec((CurveKind) EcdsaConverters.curveConverter.convert(((EcdsaPrivateKey) keyFormat).publicKey.parameters.curveType));
                BigInteger d = (BigInteger) ((EcdsaPrivateKey) keyFormat).privateValue.data;
                ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(d, spec);
                ECPrivateKey key;
                // A preferred security provider is used when one exists; otherwise the "EC"
                // KeyFactory comes from the shared engine factory strategy.
                if (provider != null) {
                    key =
                            (ECPrivateKey)
                                    KeyFactory.getInstance("EC", provider)
                                            .generatePrivate(privateKeySpec);
                } else {
                    KeyFactory keyFactory = (KeyFactory) EngineFactory.keyFactories.strategy.create("EC");
                    key = (ECPrivateKey) keyFactory.generatePrivate(privateKeySpec);
                }

                ((EcdsaPrivateKey) keyFormat).publicKey.outputPrefix.toByteArray();

                // Create the signer.
                EcdsaSigner primitive = new EcdsaSigner();
                // The signer is returned only when FipsStatus.isCompatible(2) holds. Otherwise the
                // message goes to throwSecurityException, and if that call returns, null is
                // returned.
                if (!FipsStatus.isCompatible(2)) {
                    String message = "Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.";
                    AppUpdateManager.throwSecurityException(message);
                    primitive = null;
                } else {
                    HashChecks.check(hash);
                    String algorithm = hash.toString();
                    String suffix = "withECDSA";
                    algorithm.concat(suffix);
                }
                return primitive;
            }
        }
    }

    @Override
    public Object nullToEmpty(Object o) {
        // A null text comes back as an empty string, and any other text is returned unchanged.
        String str = ((TextHolder) o).text;
        if (str == null) return "";
        else return str;
    }

    @Override
    public void release(Object o) {
        switch (variant) {
            // Only variant 6 treats the value as a StateHolder and updates it.
            case 6: {
                StateHolder writer = (StateHolder) o;
                int state = PlayerEngine.defaultState;
                writer.update();
                return;
            }
            default:
                // Other variants accept the value without acting on it
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown from a method that declares only a
        // generic T, which callers infer as unchecked.
        throw (T) thrown;
    }
}
