// Stand-in for Tink's RsaSsaPkcs1PrivateKey: its public key and the JCE private CRT key.
package unnamed;

import java.security.interfaces.RSAPrivateCrtKey;

public final class nc5 extends CryptoKey {
    public final RsaPublicKey publicKey;
    public final RSAPrivateCrtKey privateKey;

    public nc5(RsaPublicKey publicKey, RSAPrivateCrtKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public KeyParameters createParameters() {
        return publicKey.parameters;
    }

    @Override
    public Integer getIdRequirement() {
        return publicKey.idRequirement;
    }
}
