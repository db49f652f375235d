// Stand-in for R8-merged parameter builders; kind 25 is Tink's AesEaxParameters builder, and the
// built value is the checked builder itself (key, IV and tag sizes in bytes; variant in m).
package unnamed;

import java.security.GeneralSecurityException;

public final class dw2 extends KeyParameters {
    public final byte kind;
    public int keySize, ivSize, tagSize;
    public Object m;

    public dw2(byte kind) {
        this.kind = kind;
    }

    public void f(int keySize) {
        this.keySize = keySize;
    }

    public void n(int ivSize) {
        this.ivSize = ivSize;
    }

    public void p() {
        tagSize = 16;
    }

    public dw2 w() throws GeneralSecurityException {
        if (keySize != 16 && keySize != 24 && keySize != 32)
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16, 24 and 32 bytes are supported");
        if (ivSize != 12 && ivSize != 16)
            throw new GeneralSecurityException("Invalid IV size " + ivSize + "; only 12 and 16 bytes are supported");
        if (tagSize != 16 || m == null) throw new GeneralSecurityException("Tag size or variant is not set");
        return this;
    }
}
